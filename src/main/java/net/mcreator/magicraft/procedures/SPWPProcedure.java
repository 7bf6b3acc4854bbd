package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.entity.Entity;

/**
 * Moves the shooter of the Space and Space-Time wands 10 blocks along its look vector.
 */
@MagicraftModElements.ModElement.Tag
public class SPWPProcedure extends MagicraftModElements.ModElement {
	public SPWPProcedure(MagicraftModElements instance) {
		super(instance, 70);
	}

	/**
	 * Needs the key entity. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SPWP!");
			return;
		}
		// The value must be an Entity, or the cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Each axis adds ten times the look vector. Facing level and due south from z = 0.5, the
		// entity ends at z = 10.5. Nothing checks for blocks at the destination.
		entity.func_70634_a(entity.func_226277_ct_() + entity.func_70040_Z().field_72450_a * 10, entity.func_226278_cu_() + entity.func_70040_Z().field_72448_b * 10,
				entity.func_226281_cx_() + entity.func_70040_Z().field_72449_c * 10);
	}
}

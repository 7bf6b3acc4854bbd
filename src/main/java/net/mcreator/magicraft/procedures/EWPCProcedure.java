package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.entity.Entity;

/**
 * Sets the creature struck by the Elemental wand's shot on fire for 10 seconds.
 */
@MagicraftModElements.ModElement.Tag
public class EWPCProcedure extends MagicraftModElements.ModElement {
	public EWPCProcedure(MagicraftModElements instance) {
		super(instance, 20);
	}

	/**
	 * Needs the key entity. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EWPC!");
			return;
		}
		// The value must be an Entity, or the cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// This applies to any entity, living or not.
		entity.func_70015_d(10);
	}
}

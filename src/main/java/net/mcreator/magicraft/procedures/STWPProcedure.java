package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Moves the creature struck by the Space-Time wand's shot 10 blocks up and slows it.
 */
@MagicraftModElements.ModElement.Tag
public class STWPProcedure extends MagicraftModElements.ModElement {
	public STWPProcedure(MagicraftModElements instance) {
		super(instance, 72);
	}

	/**
	 * Needs the key entity. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure STWP!");
			return;
		}
		// The value must be an Entity, or the cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// The entity rises 10 blocks with no check for blocks in the way.
		entity.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_() + 10, entity.func_226281_cx_());
		// Only living entities are slowed, for 100 ticks at amplifier 1. A non-living entity is
		// still moved.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 1));
	}
}

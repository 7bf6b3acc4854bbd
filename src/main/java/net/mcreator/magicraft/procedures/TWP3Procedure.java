package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Slows a creature that the Time wand's shot strikes or touches.
 */
@MagicraftModElements.ModElement.Tag
public class TWP3Procedure extends MagicraftModElements.ModElement {
	public TWP3Procedure(MagicraftModElements instance) {
		super(instance, 67);
	}

	/**
	 * Needs the key entity. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TWP3!");
			return;
		}
		// The value must be an Entity, or the cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are ignored. This slow lasts 200 ticks at amplifier 3, longer and
		// stronger than STWPProcedure's 100 ticks at 1.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 3));
	}
}

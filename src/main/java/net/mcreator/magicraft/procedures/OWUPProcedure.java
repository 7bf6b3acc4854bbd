package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Guards the Omni wand's shooter against its own shot's blast and fire for 100 ticks.
 */
@MagicraftModElements.ModElement.Tag
public class OWUPProcedure extends MagicraftModElements.ModElement {
	public OWUPProcedure(MagicraftModElements instance) {
		super(instance, 77);
	}

	/**
	 * Needs the key entity. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure OWUP!");
			return;
		}
		// The value must be an Entity, or the cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity gets nothing. Both effects last 100 ticks at amplifier 0.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 100, 0));
		}
	}
}

package net.mcreator.magicraft.particle;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.particles.BasicParticleType;

/**
 * One of the four elemental particle types, registered as magicraft:seep when the mod loads.
 */
@MagicraftModElements.ModElement.Tag
public class SEEPParticle extends MagicraftModElements.ModElement {
	/**
	 * A single static instance, which SWPProcedure spawns directly through this field.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public SEEPParticle(MagicraftModElements instance) {
		// Sort id 94 places this element after EEPParticle (93) and before GEEPParticle (95).
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// The same instance is named and registered, so the static field is the registered type.
		elements.particles.add(() -> particle.setRegistryName("seep"));
	}
}

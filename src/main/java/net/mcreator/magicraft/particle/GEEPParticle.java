package net.mcreator.magicraft.particle;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.particles.BasicParticleType;

/**
 * One of the four elemental particle types, registered as magicraft:geep when the mod loads.
 */
@MagicraftModElements.ModElement.Tag
public class GEEPParticle extends MagicraftModElements.ModElement {
	/**
	 * A single static instance, which SWPProcedure spawns directly through this field.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public GEEPParticle(MagicraftModElements instance) {
		// Sort id 95 places this element after SEEPParticle (94) and before LEEPParticle (96).
		super(instance, 95);
	}

	@Override
	public void initElements() {
		// The same instance is named and registered, so the static field is the registered type.
		elements.particles.add(() -> particle.setRegistryName("geep"));
	}
}

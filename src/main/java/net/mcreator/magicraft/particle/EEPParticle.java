package net.mcreator.magicraft.particle;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.particles.BasicParticleType;

/**
 * One of the four elemental particle types, registered as magicraft:eep when the mod loads.
 */
@MagicraftModElements.ModElement.Tag
public class EEPParticle extends MagicraftModElements.ModElement {
	/**
	 * A single static instance, which SWPProcedure spawns directly through this field.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public EEPParticle(MagicraftModElements instance) {
		// Sort ids 93 to 96 order the four particle elements EEP, SEEP, GEEP, LEEP.
		super(instance, 93);
	}

	@Override
	public void initElements() {
		// The same instance is named and registered, so the static field is the registered type.
		elements.particles.add(() -> particle.setRegistryName("eep"));
	}
}

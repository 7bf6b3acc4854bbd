package net.mcreator.magicraft.particle;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.particles.BasicParticleType;

/**
 * One of the four elemental particle types, registered as magicraft:leep when the mod loads.
 */
@MagicraftModElements.ModElement.Tag
public class LEEPParticle extends MagicraftModElements.ModElement {
	/**
	 * A single static instance, which SWPProcedure spawns directly through this field.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public LEEPParticle(MagicraftModElements instance) {
		// Sort id 96 is the highest of the four particle elements, so this type registers last.
		super(instance, 96);
	}

	@Override
	public void initElements() {
		// The same instance is named and registered, so the static field is the registered type.
		elements.particles.add(() -> particle.setRegistryName("leep"));
	}
}

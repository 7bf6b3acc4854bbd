// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

// Records the lightning bolts and the particles, by their type's registry name, that it is sent.
public class ServerWorld extends World {
	public final List<LightningBoltEntity> lightningBolts = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();

	public ServerWorld() {
		super(false);
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		lightningBolts.add(bolt);
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		particles.add(String.format("%s x%d at (%.2f, %.2f, %.2f)", type.func_197554_b().getRegistryName(), count, x, y, z));
		// This returns count; Minecraft returns how many players the particles were sent to.
		return count;
	}
}

/*
 * Calls down fifteen lightning bolts on one block and then sprays four kinds of mod particles
 * around the same point, reading x, y, z and world from a dependency map. Every effect is guarded
 * by a ServerWorld check, so on any other world the procedure passes its checks and then does
 * nothing. The bolts use int-truncated block coordinates while the particles use the exact
 * doubles, so x = 2.7 puts the bolts at block 2 but centres the particles at 2.7.
 */
package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.particle.EEPParticle;
import net.mcreator.magicraft.particle.GEEPParticle;
import net.mcreator.magicraft.particle.LEEPParticle;
import net.mcreator.magicraft.particle.SEEPParticle;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@MagicraftModElements.ModElement.Tag
public class UWFPProcedure extends MagicraftModElements.ModElement {
	public UWFPProcedure(MagicraftModElements instance) {
		super(instance, 91);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks stop at the first absent value. Only a missing key prints the error, and a
		// null value under an existing key returns without output.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure UWFP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure UWFP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure UWFP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure UWFP!");
			return;
		}
		// Integer inputs are widened to double, and any other value is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The fifteen guarded spawns that follow are identical, and each adds its own bolt at
		// (int) x, (int) y, (int) z.
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		// Each particle call spawns a batch of 10 particles with a spread of 3 on every axis and
		// speed 1, which the server world sends on to clients.
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(EEPParticle.particle, x, y, z, 10, 3, 3, 3, 1);
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(SEEPParticle.particle, x, y, z, 10, 3, 3, 3, 1);
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(GEEPParticle.particle, x, y, z, 10, 3, 3, 3, 1);
		}
		// This is the last of the four batches. They run in the fixed order EEP, SEEP, GEEP, LEEP,
		// after all bolts have been added.
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(LEEPParticle.particle, x, y, z, 10, 3, 3, 3, 1);
		}
	}
}

/*
 * Spawns the four elemental particle types at one point in a server world, after the same x, y, z
 * and world checks the block procedures use. The particle objects come from the static fields of
 * the four particle elements.
 */
package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.particle.EEPParticle;
import net.mcreator.magicraft.particle.GEEPParticle;
import net.mcreator.magicraft.particle.LEEPParticle;
import net.mcreator.magicraft.particle.SEEPParticle;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * The Omni wand's trail: one particle of each of the four elemental types at the position, on a
 * server world.
 */
@MagicraftModElements.ModElement.Tag
public class SWPProcedure extends MagicraftModElements.ModElement {
	public SWPProcedure(MagicraftModElements instance) {
		super(instance, 78);
	}

	/**
	 * Needs the keys x, y, z and world. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first failing key stops the call, so with x absent none of the four particles
		// appear.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SWP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SWP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SWP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SWP!");
			return;
		}
		// An Integer coordinate such as 3 becomes 3.0. Unlike the block procedures, the values
		// stay doubles and are passed as they are, so 3.5 is kept.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each of the four sends is guarded by its own instanceof test. On a world that is not a
		// ServerWorld all four are skipped without a message.
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(EEPParticle.particle, x, y, z, 1, 0, 0, 0, 0);
		}
		// The order is EEP, SEEP, GEEP, LEEP, which matches their sort ids 93 to 96.
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(SEEPParticle.particle, x, y, z, 1, 0, 0, 0, 0);
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(GEEPParticle.particle, x, y, z, 1, 0, 0, 0, 0);
		}
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_195598_a(LEEPParticle.particle, x, y, z, 1, 0, 0, 0, 0);
		}
	}
}

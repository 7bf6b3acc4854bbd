/*
 * Strikes the spot given by x, y, z and world in a dependency map, in a fixed order: first a
 * breaking explosion of strength 80 on the server side, then sixteen lightning bolts on the same
 * block, then a column of three block states. Each coordinate is truncated toward zero by an int
 * cast before use, so x = -3.7 acts at block -3, not -4. The blocks are written after the blast
 * has already been applied, so the explosion cannot remove them.
 */
package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.block.Blocks;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@MagicraftModElements.ModElement.Tag
public class OWP2Procedure extends MagicraftModElements.ModElement {
	public OWP2Procedure(MagicraftModElements instance) {
		super(instance, 75);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error and returns, but a key that is present with a null value
		// returns silently. Either way nothing is spawned or placed, and the four checks stop at
		// the first absent value.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure OWP2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure OWP2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure OWP2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure OWP2!");
			return;
		}
		// Values arrive as Integer or Double. An Integer is unboxed and widened, and any other
		// value is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if ((world instanceof World)) {
			// The explosion is created only when the world is not client-side. It has no source
			// entity and uses Mode.BREAK at the truncated block corner.
			if (!((World) world).field_72995_K) {
				((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 80, Explosion.Mode.BREAK);
			}
		}
		// This guarded spawn repeats sixteen times in a row, and each repeat adds a separate bolt
		// at (int) x, (int) y, (int) z. On a world that is not a ServerWorld, none are added.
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
		if ((world instanceof ServerWorld)) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
		}
		// These three writes have no side check and use flag 3, which updates neighbours and sends
		// the change to clients, so they run on whatever world was passed. Each y offset is added
		// before truncation, so y = 64.9 gives blocks 64, 65 and 66.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_196814_hQ.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) (1 + y), (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) (2 + y), (int) z), Blocks.field_150480_ab.func_176223_P(), 3);
	}
}

/*
 * Fills a plus-shaped cross with one block state in the horizontal layer at height y. The cross is
 * centred on x, y, z from a dependency map and reaches ten blocks out along both the x and z axes.
 * Its 61 writes cover 41 distinct cells, the centre plus ten on each of four arms, because every x
 * - n and z - n position is written twice with the same state. There is no side check, so the
 * writes go to whatever IWorld is passed, each with flag 3 (update neighbours and send to
 * clients).
 */
package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@MagicraftModElements.ModElement.Tag
public class TWP2Procedure extends MagicraftModElements.ModElement {
	public TWP2Procedure(MagicraftModElements instance) {
		super(instance, 60);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key prints the error, while a key mapped to null ends the procedure
		// quietly. In both cases no block is placed, and later checks are skipped.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TWP2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TWP2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TWP2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TWP2!");
			return;
		}
		// An Integer is unboxed and widened, and any other value is cast to Double, so a Long or
		// Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// This is the centre cell. Every write applies (int) to the final coordinate, which
		// truncates toward zero, so x = 5.5 lands at block 5 and x = -5.5 at block -5.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		// Offsets are added before truncation, so with x = 5.5 the x + 1 and x - 1 cells are 6 and
		// 4. Near zero this changes: with x = -0.5, the centre (-0.5) and x + 1 (0.5) both map to
		// block 0, and x - 1 (-1.5) maps to -1.
		world.func_180501_a(new BlockPos((int) (1 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		// The z arm at distance 1 mirrors the x arm, with z - 1 written twice and then z + 1 once.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (1 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		// From here each distance n from 2 to 10 repeats the pattern: x + n, x - n twice, then the
		// same three for z, in varying order.
		world.func_180501_a(new BlockPos((int) (2 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		// The second x - 2 write sets the same state on the cell the first one just filled.
		world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (2 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 2)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 2)), Blocks.field_150355_j.func_176223_P(), 3);
		// From distance 3, the x - n writes come before x + n. Every cell gets the same state, so
		// this order leaves the final set of filled cells unchanged.
		world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (3 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 3)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 3)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (3 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		// At distances 4 and 5 the x arm returns to the x + n first order, and the z arm varies
		// between distances.
		world.func_180501_a(new BlockPos((int) (4 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 4), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 4), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (4 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 4)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 4)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (5 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 5)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 5)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (5 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		// Distances 6 to 10 keep the x - n, x - n, x + n order on the x arm and z - n, z - n, z +
		// n on the z arm.
		world.func_180501_a(new BlockPos((int) (x - 6), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 6), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (6 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 6)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 6)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (6 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (7 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 7)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 7)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (7 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 8), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 8), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (8 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 8)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 8)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (8 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 9), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 9), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (9 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 9)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 9)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (9 + z)), Blocks.field_150355_j.func_176223_P(), 3);
		// Distance 10 is the outermost step, so each axis spans 21 cells from one end of the cross
		// to the other.
		world.func_180501_a(new BlockPos((int) (x - 10), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x - 10), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (10 + x), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 10)), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 10)), Blocks.field_150355_j.func_176223_P(), 3);
		// This is the final write, at z + 10. Because y is never offset, all 41 cells share the
		// single layer (int) y; for example, y = 63.8 puts the whole cross at 63.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) (10 + z)), Blocks.field_150355_j.func_176223_P(), 3);
	}
}

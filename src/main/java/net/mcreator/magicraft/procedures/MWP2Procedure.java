/*
 * Places a lava block at the given coordinates of whatever world it is passed, after checking its
 * four dependencies in turn.
 */
package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Lava where the Molten wand's shot lands or strikes.
 */
@MagicraftModElements.ModElement.Tag
public class MWP2Procedure extends MagicraftModElements.ModElement {
	public MWP2Procedure(MagicraftModElements instance) {
		super(instance, 45);
	}

	/**
	 * Needs the keys x, y, z and world. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world. The first null or absent one ends the call
		// with nothing placed.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure MWP2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure MWP2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure MWP2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MWP2!");
			return;
		}
		// An Integer is widened to double; any other value is cast to Double, so a Float or Long
		// would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// (int) truncates toward zero, so x = 2.7 gives column 2 but x = -0.5 gives 0, not -1. The
		// flag 3 matches the one the example passes when laying its floor.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150353_l.func_176223_P(), 3);
	}
}

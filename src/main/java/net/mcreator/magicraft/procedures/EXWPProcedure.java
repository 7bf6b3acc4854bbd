package net.mcreator.magicraft.procedures;

import java.util.Map;

import net.mcreator.magicraft.MagicraftModElements;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * The Explosion wand's blast at the given position, on a world that is not remote.
 */
@MagicraftModElements.ModElement.Tag
public class EXWPProcedure extends MagicraftModElements.ModElement {
	public EXWPProcedure(MagicraftModElements instance) {
		super(instance, 41);
	}

	/**
	 * Needs the keys x, y, z and world. A message is printed only when a key is missing
	 * altogether; a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure EXWP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EXWP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure EXWP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EXWP!");
			return;
		}
		// A coordinate may arrive as an Integer or a Double. Any other Number type, such as Float,
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only a World on the non-remote side is affected. Any other IWorld, or the remote side,
		// does nothing and prints nothing.
		if ((world instanceof World)) {
			// The casts truncate toward zero, so x = -2.7 becomes -2, one block east of the block
			// that contains -2.7.
			if (!((World) world).field_72995_K) {
				((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 6, Explosion.Mode.BREAK);
			}
		}
	}
}

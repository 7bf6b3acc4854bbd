/*
 * Calls procedures directly with the dependency map they read, holding x, y, z and world. It then
 * checks what they leave in the world's records of blocks, lightning, particles and explosions.
 * The last test drops one required key from each of twelve procedures and expects the procedure's
 * one-line error on standard error and no change to the world.
 */
package net.mcreator.magicraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.magicraft.procedures.EWPCProcedure;
import net.mcreator.magicraft.procedures.EXWPProcedure;
import net.mcreator.magicraft.procedures.MWP2Procedure;
import net.mcreator.magicraft.procedures.MWPProcedure;
import net.mcreator.magicraft.procedures.OWP2Procedure;
import net.mcreator.magicraft.procedures.OWUPProcedure;
import net.mcreator.magicraft.procedures.SPWPProcedure;
import net.mcreator.magicraft.procedures.STWPProcedure;
import net.mcreator.magicraft.procedures.SWPProcedure;
import net.mcreator.magicraft.procedures.TWP2Procedure;
import net.mcreator.magicraft.procedures.TWP3Procedure;
import net.mcreator.magicraft.procedures.UWFPProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

class ProceduresTest {
	/**
	 * Values are Objects so callers may pass ints or doubles. No entity key is ever added.
	 */
	private static Map<String, Object> at(Game game, Object x, Object y, Object z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", game.world);
		return dependencies;
	}

	@Test
	void uwfpStrikesFifteenBoltsAndBurstsEachElementalParticle() {
		Game game = new Game();
		UWFPProcedure.executeProcedure(at(game, 3, 64, 5.5));
		assertEquals(15, game.world.lightningBolts.size());
		// Particles are recorded in call order: four types of ten each, all at the given point.
		// The coordinates passed as ints print as 3.00 and 64.00.
		assertEquals(Arrays.asList("magicraft:eep x10 at (3.00, 64.00, 5.50)", "magicraft:seep x10 at (3.00, 64.00, 5.50)",
				"magicraft:geep x10 at (3.00, 64.00, 5.50)", "magicraft:leep x10 at (3.00, 64.00, 5.50)"), game.world.particles);
	}

	@Test
	void tideWatersLieOnBothSidesOfThePoint() {
		Game game = new Game();
		// The point lies far outside the floor, whose x only reaches 8, so only the procedure's
		// water is counted.
		TWP2Procedure.executeProcedure(at(game, 100, 70, 100));
		for (int n = -10; n <= 10; n++) {
			assertSame(Blocks.field_150355_j, game.world.func_180495_p(new BlockPos(100 + n, 70, 100)).func_177230_c(), "x " + n);
			assertSame(Blocks.field_150355_j, game.world.func_180495_p(new BlockPos(100, 70, 100 + n)).func_177230_c(), "z " + n);
		}
		// The line along x and the line along z each hold 21 blocks and share the centre, so 21 +
		// 21 - 1 = 41. Subtracting a fresh Game's count removes the 1241 floor blocks.
		assertEquals(41, game.world.blocks.size() - new Game().world.blocks.size());
	}

	@Test
	void aProcedureMissingAKeyPrintsItsMessageAndChangesNothing() {
		List<String> names = Arrays.asList("EXWP", "MWP", "MWP2", "SWP", "TWP2", "OWP2", "UWFP", "EWPC", "TWP3", "SPWP", "STWP", "OWUP");
		List<Consumer<Map<String, Object>>> procedures = Arrays.asList(EXWPProcedure::executeProcedure, MWPProcedure::executeProcedure,
				MWP2Procedure::executeProcedure, SWPProcedure::executeProcedure, TWP2Procedure::executeProcedure, OWP2Procedure::executeProcedure,
				UWFPProcedure::executeProcedure, EWPCProcedure::executeProcedure, TWP3Procedure::executeProcedure, SPWPProcedure::executeProcedure,
				STWPProcedure::executeProcedure, OWUPProcedure::executeProcedure);
		PrintStream err = System.err;
		for (int i = 0; i < names.size(); i++) {
			Game game = new Game();
			int blocks = game.world.blocks.size();
			Map<String, Object> dependencies = at(game, 0, 64, 0);
			// Indices 0 to 6, EXWP through UWFP, need x. The rest need entity, which at never
			// adds, so for those procedures the removal changes nothing.
			String key = i < 7 ? "x" : "entity";
			dependencies.remove(key);
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			// Autoflush sends each printed line into the buffer at once.
			System.setErr(new PrintStream(printed, true));
			try {
				procedures.get(i).accept(dependencies);
			} finally {
				// Restored in finally so that a throwing procedure cannot leave later output
				// captured.
				System.setErr(err);
			}
			assertEquals("Failed to load dependency " + key + " for procedure " + names.get(i) + "!", printed.toString().trim());
			// None of the four records may differ from the freshly built world's.
			assertTrue(game.world.blocks.size() == blocks && game.world.explosions.isEmpty() && game.world.particles.isEmpty()
					&& game.world.lightningBolts.isEmpty(), names.get(i));
		}
	}
}

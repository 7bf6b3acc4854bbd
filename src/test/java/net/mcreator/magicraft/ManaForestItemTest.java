/*
 * Checks the Mana Forest igniter. Used on the top of the floor block just ahead, it fills the
 * space above with the portal, leaves a block already there as it is, and wears by one point
 * either way.
 */
package net.mcreator.magicraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.magicraft.item.ManaForestItem;
import net.mcreator.magicraft.world.dimension.ManaForestDimension;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class ManaForestItemTest {
	private static Block useOnTheFloorAhead(Game game, ItemStack igniter) {
		// Clicking the UP face of floor block (0, 63, 1) aims at (0, 64, 1), the block right in
		// front of the player at z 0.5.
		ItemUseContext context = new ItemUseContext(game.player, Hand.MAIN_HAND, new BlockPos(0, 63, 1), Direction.UP);
		assertEquals(ActionResultType.SUCCESS, ManaForestItem.block.func_195939_a(context));
		assertEquals(1, igniter.func_77952_i());
		return game.world.func_180495_p(new BlockPos(0, 64, 1)).func_177230_c();
	}

	@Test
	void theIgniterPlacesThePortalInTheAirInFrontOfTheFace() {
		Game game = new Game();
		ItemStack igniter = game.give(0, ManaForestItem.block, 1);
		assertSame(ManaForestDimension.portal, useOnTheFloorAhead(game, igniter));
		assertEquals(64, ManaForestItem.block.func_77612_l());
	}

	@Test
	void theIgniterPlacesNothingWhereTheBlockAheadIsNotAirButStillWears() {
		Game game = new Game();
		ItemStack igniter = game.give(0, ManaForestItem.block, 1);
		// Stone fills the target space first, so the use must still succeed and wear the item yet
		// place nothing.
		game.world.func_180501_a(new BlockPos(0, 64, 1), Blocks.field_150348_b.func_176223_P(), 3);
		assertSame(Blocks.field_150348_b, useOnTheFloorAhead(game, igniter));
	}
}

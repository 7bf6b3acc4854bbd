/*
 * Sets up the scene every test plays in. The mod loads once, when this class initialises, while
 * each new Game builds its own world with a stone floor and a server player standing on it. Tests
 * put items in slots with give, place a creature ahead with target, shoot with fire and then run
 * the world with tickUntilLanded. The wands table pairs each of the ten wands with the ammo it
 * spends, so tests can loop over all of them.
 */
package net.mcreator.magicraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mcreator.magicraft.item.ElementalEnergyItem;
import net.mcreator.magicraft.item.ElementalWandItem;
import net.mcreator.magicraft.item.ExplosionWandItem;
import net.mcreator.magicraft.item.FireWandItem;
import net.mcreator.magicraft.item.GrandManaOrbItem;
import net.mcreator.magicraft.item.MagmaWandItem;
import net.mcreator.magicraft.item.ManaOrbItem;
import net.mcreator.magicraft.item.MoltenWandItem;
import net.mcreator.magicraft.item.OmniWandItem;
import net.mcreator.magicraft.item.SpaceTimeEnergyItem;
import net.mcreator.magicraft.item.SpaceTimeWandItem;
import net.mcreator.magicraft.item.SpaceWandItem;
import net.mcreator.magicraft.item.StrongManaOrbItem;
import net.mcreator.magicraft.item.TideWandItem;
import net.mcreator.magicraft.item.TimeWandItem;
import net.mcreator.magicraft.item.UltimateManaOrbItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod loaded once, as Forge loads it, and a world with a stone floor at y = 63 where a player
 * stands at the origin facing south.
 */
final class Game {
	/**
	 * A load failure is rethrown as ExceptionInInitializerError, so every test touching Game fails
	 * rather than running on a half-loaded mod.
	 */
	static final MagicraftMod mod = load();
	// Each wand beside its ammo.
	static final List<Item[]> wands = Arrays.asList(new Item[] {ElementalWandItem.block, ElementalEnergyItem.block},
			new Item[] {ExplosionWandItem.block, GrandManaOrbItem.block}, new Item[] {FireWandItem.block, ManaOrbItem.block},
			new Item[] {MagmaWandItem.block, StrongManaOrbItem.block}, new Item[] {MoltenWandItem.block, GrandManaOrbItem.block},
			new Item[] {OmniWandItem.block, UltimateManaOrbItem.block}, new Item[] {SpaceWandItem.block, SpaceTimeEnergyItem.block},
			new Item[] {SpaceTimeWandItem.block, SpaceTimeEnergyItem.block}, new Item[] {TideWandItem.block, StrongManaOrbItem.block},
			new Item[] {TimeWandItem.block, SpaceTimeEnergyItem.block});
	final ServerWorld world = new ServerWorld();
	final ServerPlayerEntity player = new ServerPlayerEntity(world);
	LivingEntity target;

	Game() {
		// The floor spans x -8..8 and z -8..64, which is 17 × 73 = 1241 blocks. It reaches far
		// along +z so that shots flying ahead land on stone.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 64; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		// Feet at y 64 rest on the floor's top, and the .5 centres the player in the block.
		player.func_70107_b(0.5, 64, 0.5);
		world.func_217376_c(player);
	}

	private static MagicraftMod load() {
		try {
			return (MagicraftMod) ModLoader.loadMod(MagicraftMod.class);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Overwrites the slot and returns the placed stack itself, so callers can later read its count
	 * and damage. Tests hold the wand in slot 0 as the main hand.
	 */
	ItemStack give(int slot, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.field_71071_by.field_70462_a.set(slot, stack);
		return stack;
	}

	LivingEntity target(double distance) {
		// Replaces the target field but leaves any earlier target in the world. The creature
		// stands level with the player, distance blocks along +z, so target(6) puts it at z 6.5.
		target = new LivingEntity(null, world);
		target.func_70107_b(0.5, 64, 0.5 + distance);
		world.func_217376_c(target);
		return target;
	}

	// Draws and releases the item in the main hand while looking down by pitch; returns the shots.
	List<AbstractArrowEntity> fire(float pitch) {
		player.field_70125_A = pitch;
		// Starting to use the held item and then stopping is what makes a wand release its shot,
		// so the stop must come after the start.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		List<AbstractArrowEntity> shots = new ArrayList<>();
		// Gathers every arrow entity in the world, so shots left from earlier calls on the same
		// Game are counted too.
		for (Entity entity : world.entities)
			if (entity instanceof AbstractArrowEntity)
				shots.add((AbstractArrowEntity) entity);
		return shots;
	}

	void tickUntilLanded() {
		// Runs the world until no arrow entity remains. The cap of 400 ticks keeps a shot that
		// never lands from stalling the test.
		for (int tick = 0; tick < 400 && world.entities.stream().anyMatch(entity -> entity instanceof AbstractArrowEntity); tick++)
			world.tick();
	}
}

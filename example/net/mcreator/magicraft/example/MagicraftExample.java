/*
 * Drives the mod from the command line. It loads the mod as Forge would and prints what the
 * registries now hold. It then lays a flat stone world with one player, who holds the named item
 * and optionally ammo, with an optional target ahead. It uses the item once. A ManaForestItem is
 * used on a floor block; any other item is right-clicked, and each entity that appears is drawn
 * once and ticked until all are removed or 400 ticks pass. Last, it diffs the blocks against a
 * copy taken before the use and prints sounds, explosions, lightning, particles, effects, ammo and
 * item damage.
 */
package net.mcreator.magicraft.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.magicraft.MagicraftMod;
import net.mcreator.magicraft.item.ManaForestItem;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the mod on the Minecraft and Forge stand-in: does Forge's part in loading it and a
 * player's part in one use of an item, then prints what the mod's code did in the world.
 *
 * Arguments: ITEM [AMMO COUNT] [--creative] [--pitch DEGREES] [--target BLOCKS]
 */
public class MagicraftExample {
	public static void main(String[] args) throws Exception {
		// With no arguments only the usage line is printed and the mod is never loaded.
		if (args.length == 0) {
			System.out.println("Arguments: ITEM [AMMO COUNT] [--creative] [--pitch DEGREES] [--target BLOCKS]");
			return;
		}
		// This must come first: the magicraft entries printed below, and the lookup in item(),
		// exist only after the mod's register handlers have run.
		ModLoader.loadMod(MagicraftMod.class);
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Entity types: " + ForgeRegistries.ENTITIES.getKeys());
		System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("Particle types: " + ForgeRegistries.PARTICLE_TYPES.getKeys());
		System.out.println("Creative tab: " + DuckosWandsItemGroup.tab.func_78013_b() + ", icon " + DuckosWandsItemGroup.tab.func_78016_d());

		// A stone floor at y = 63, and the player on it at the origin, facing south (+z).
		ServerWorld world = new ServerWorld();
		// The floor is 33 columns of x by 113 rows of z, 3729 stone blocks, and reaches z = 96 in
		// front of the player.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 96; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// At (0.5, 64, 0.5) the player stands on the centre of floor block (0, 63, 0).
		player.func_70107_b(0.5, 64, 0.5);
		world.func_217376_c(player);
		Item item = item(args[0]);
		ItemStack held = new ItemStack(item, 1);
		// The wand goes in inventory slot 0 and any ammo in slot 9.
		player.field_71071_by.field_70462_a.set(0, held);
		Item ammo = null;
		LivingEntity target = null;
		// Arguments are read left to right. --pitch, --target and an ammo name each consume the
		// next argument, so a missing value throws ArrayIndexOutOfBoundsException and a non-number
		// throws NumberFormatException. A second ammo pair replaces the first in slot 9.
		for (int i = 1; i < args.length; i++) {
			if (args[i].equals("--creative")) {
				player.field_71075_bZ.field_75098_d = true;
			} else if (args[i].equals("--pitch")) {
				player.field_70125_A = Float.parseFloat(args[++i]);
			} else if (args[i].equals("--target")) {
				target = new LivingEntity(null, world);
				// The target stands BLOCKS ahead along +z, so --target 8 puts it at (0.5, 64,
				// 8.5).
				target.func_70107_b(0.5, 64, 0.5 + Double.parseDouble(args[++i]));
				world.func_217376_c(target);
			} else {
				ammo = item(args[i]);
				player.field_71071_by.field_70462_a.set(9, new ItemStack(ammo, Integer.parseInt(args[++i])));
			}
		}

		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(held, world, tooltip, null);
		tooltip.forEach(line -> System.out.println("Tooltip: " + line.getString()));
		// Copied before the use so that block changes can be found afterwards.
		Map<BlockPos, BlockState> before = new HashMap<>(world.blocks);
		List<Entity> projectiles = new ArrayList<>();
		// A ManaForestItem is used on the top face of (0, 63, 1), the floor block just south of
		// the player's. No projectiles are collected on this path, so no tick runs.
		if (item instanceof ManaForestItem) {
			BlockPos floor = new BlockPos(0, 63, 1);
			System.out.println("Used on the top face of " + floor + ": " + item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, floor, Direction.UP)));
		} else {
			System.out.println("Right-click: " + item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
			player.func_184597_cx();
			// Any entity present after the right-click, other than the player and the target, is
			// treated as a projectile.
			for (Entity entity : world.entities)
				if (entity != player && entity != target)
					projectiles.add(entity);
			for (Entity projectile : projectiles)
				draw(projectile);
			// Stops after 400 ticks or once every projectile is removed. With no projectiles
			// anyMatch is false, so no tick runs at all.
			for (int tick = 0; tick < 400 && projectiles.stream().anyMatch(projectile -> !projectile.field_70128_L); tick++)
				world.tick();
		}

		System.out.println("Sounds: " + world.sounds);
		for (Entity projectile : projectiles)
			System.out.println("Projectile " + projectile + (projectile.field_70128_L ? ", removed" : ", still flying"));
		world.blocks.forEach((pos, state) -> {
			// States are compared by reference. A position absent from the copy gives null here,
			// so newly filled positions are reported too.
			if (before.get(pos) != state)
				System.out.println("Block " + pos + " is now " + state);
		});
		world.explosions.forEach(explosion -> System.out.println("Explosion: " + explosion));
		world.lightningBolts.forEach(bolt -> System.out.println("Lightning: " + bolt));
		world.particles.forEach(particle -> System.out.println("Particles: " + particle));
		if (target != null)
			System.out.println("Target: " + target + ", health " + target.func_110143_aJ() + ", fire " + target.getFireTicks() + " ticks, effects "
					+ target.getEffects().values());
		System.out.println("Player: " + player + ", effects " + player.getEffects().values());
		if (ammo != null) {
			int left = 0;
			// Sums every stack of the ammo item in the main inventory, not just slot 9.
			for (ItemStack stack : player.field_71071_by.field_70462_a)
				if (stack.func_77973_b() == ammo)
					left += stack.func_190916_E();
			System.out.println("Ammo left: " + left);
		}
		System.out.println(item.getRegistryName() + " damage: " + held.func_77952_i() + " of " + item.func_77612_l());
	}

	private static Item item(String name) {
		// Names are looked up only in the magicraft namespace, and an unknown name throws rather
		// than returning null.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("magicraft", name));
		if (item == null)
			throw new IllegalArgumentException("No item magicraft:" + name);
		return item;
	}

	// Draws the projectile once with the renderer its wand registered, printing each box drawn.
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void draw(Entity projectile) {
		EntityRenderer renderer = RenderingRegistry.getFactory(projectile.func_200600_R()).createRenderFor(new EntityRendererManager());
		// The buffer ignores real vertices: for each render type it is asked for, it returns a
		// sink that prints the box it receives, rounded to one decimal.
		IRenderTypeBuffer buffer = type -> (x1, y1, z1, x2, y2, z2) -> System.out
				.println(String.format("Drawn with %s: box (%.1f, %.1f, %.1f) to (%.1f, %.1f, %.1f)", type, x1, y1, z1, x2, y2, z2));
		renderer.func_225623_a_(projectile, 0, 0, new MatrixStack(), buffer, 0);
	}
}

/*
 * Fires each wand as the Game player and checks its shot's speed, damage, sound and cost, then
 * what happens where the shot lands or whom it strikes. Level shots at pitch 0 aim at a creature
 * six blocks ahead, shots at pitch 30 dive into the floor ahead, and one shot goes straight up.
 * The loops over Game.wands check rules every wand shares: no ammo means no shot, creative mode
 * spends no ammo, ammo in a hand goes first, an emptied stack leaves the inventory, a client world
 * or non-server player fires nothing, and each element's shoot method hits a creature one block
 * ahead.
 */
package net.mcreator.magicraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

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
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

class WandsTest {
	// A survival player with two ammo items fires once: one shot at the wand's speed and damage,
	// its sound, one ammo item and one point of the wand spent. The shot then flies until it lands.
	private static AbstractArrowEntity shoot(Game game, Item wand, Item ammo, float pitch, double speed, double damage, String sound) {
		// Two ammo items are given so that one remains after the shot, which lets the count check
		// tell a spent item from a removed stack.
		ItemStack held = game.give(0, wand, 1);
		ItemStack ammoStack = game.give(9, ammo, 2);
		List<AbstractArrowEntity> shots = game.fire(pitch);
		assertEquals(1, shots.size());
		Vec3d motion = shots.get(0).func_213322_ci();
		// Speed is the length of the motion vector, and the 1e-5 tolerance allows for float
		// rounding.
		assertEquals(speed, Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b
				+ motion.field_72449_c * motion.field_72449_c), 1e-5);
		assertEquals(damage, shots.get(0).func_70242_d());
		// Exactly one sound is expected, so a wand that plays any extra sound fails.
		assertEquals(Collections.singletonList(sound), game.world.sounds);
		assertEquals(1, ammoStack.func_190916_E());
		// Held damage 1 is the one point of wear per shot.
		assertEquals(1, held.func_77952_i());
		game.tickUntilLanded();
		return shots.get(0);
	}

	private static Block blockAt(Game game, AbstractArrowEntity shot) {
		// Casting truncates toward zero, which picks the containing block only for coordinates at
		// or above 0.
		return game.world.func_180495_p(new BlockPos((int) shot.func_226277_ct_(), (int) shot.func_226278_cu_(), (int) shot.func_226281_cx_()))
				.func_177230_c();
	}

	/**
	 * Amplifiers count from 0, so 1 is level II. Durations are in ticks, 20 to a second.
	 */
	private static void assertEffect(int amplifier, int duration, EffectInstance effect) {
		assertEquals(amplifier, effect.func_76458_c());
		assertEquals(duration, effect.func_76459_b());
	}

	@Test
	void elementalWandSetsTheStruckCreatureOnFire() {
		Game game = new Game();
		LivingEntity target = game.target(6);
		// The target stands at z 6.5, straight ahead of the level shot.
		shoot(game, ElementalWandItem.block, ElementalEnergyItem.block, 0, 4, 15, "minecraft:entity.firework_rocket.shoot");
		// 200 fire ticks is ten seconds of burning.
		assertEquals(200, target.getFireTicks());
		assertTrue(target.func_110143_aJ() < 20);
	}

	@Test
	void explosionWandBlowsUpWhereItsShotLands() {
		Game game = new Game();
		// Pitch 30 dives into the floor ahead, and the shot itself does no damage.
		AbstractArrowEntity shot = shoot(game, ExplosionWandItem.block, GrandManaOrbItem.block, 30, 6, 0, "minecraft:entity.ghast.shoot");
		assertEquals(1, game.world.explosions.size());
		Explosion explosion = game.world.explosions.get(0);
		assertEquals(6, explosion.size);
		assertEquals(Explosion.Mode.BREAK, explosion.mode);
		// The explosion is placed at the truncated z of where the shot ended.
		assertEquals((int) shot.func_226281_cx_(), explosion.z);
	}

	@Test
	void fireWandHurtsTheStruckCreatureAndLeavesNoArrowInIt() {
		Game game = new Game();
		LivingEntity target = game.target(6);
		shoot(game, FireWandItem.block, ManaOrbItem.block, 0, 3, 8, "minecraft:entity.blaze.shoot");
		assertTrue(target.func_110143_aJ() < 20);
		// No arrows are left stuck in the struck creature.
		assertEquals(0, target.func_85035_bI());
	}

	@Test
	void magmaWandLeavesMagmaWhereItsShotLands() {
		Game game = new Game();
		AbstractArrowEntity shot = shoot(game, MagmaWandItem.block, StrongManaOrbItem.block, 30, 3, 9, "minecraft:block.lava.extinguish");
		assertSame(Blocks.field_196814_hQ, blockAt(game, shot));
	}

	@Test
	void moltenWandLeavesLavaWhereItsShotStrikes() {
		Game game = new Game();
		game.target(6);
		AbstractArrowEntity shot = shoot(game, MoltenWandItem.block, GrandManaOrbItem.block, 0, 4, 14, "minecraft:block.lava.pop");
		// The shot is not in the ground, so the lava marks where it struck the creature rather
		// than the floor.
		assertFalse(shot.field_70254_i);
		assertSame(Blocks.field_150353_l, blockAt(game, shot));
	}

	@Test
	void omniWandGuardsItsShooterTrailsParticlesAndStrikesWhereItLands() {
		Game game = new Game();
		AbstractArrowEntity shot = shoot(game, OmniWandItem.block, UltimateManaOrbItem.block, 30, 6, 50, "minecraft:entity.ender_eye.death");
		assertEffect(0, 100, game.player.func_70660_b(Effects.field_76429_m));
		assertEffect(0, 100, game.player.func_70660_b(Effects.field_76426_n));
		// Each of the four particle types appears at least once with count 1 along the flight.
		for (String type : new String[] {"magicraft:eep", "magicraft:seep", "magicraft:geep", "magicraft:leep"})
			assertTrue(game.world.particles.stream().anyMatch(particle -> particle.startsWith(type + " x1 ")), type);
		assertEquals(80, game.world.explosions.get(0).size);
		assertFalse(game.world.lightningBolts.isEmpty());
		assertSame(Blocks.field_196814_hQ, blockAt(game, shot));
	}

	@Test
	void spaceWandMovesItsShooterTenBlocksAlongItsLook() {
		Game game = new Game();
		// Speed and damage are 0. At pitch 0 the player looks along +z, so ten blocks takes z from
		// 0.5 to 10.5.
		shoot(game, SpaceWandItem.block, SpaceTimeEnergyItem.block, 0, 0, 0, "minecraft:block.end_portal.spawn");
		assertEquals(10.5, game.player.func_226281_cx_(), 1e-9);
	}

	@Test
	void spaceTimeWandMovesItsShooterAndLiftsAndSlowsTheStruckCreature() {
		Game game = new Game();
		LivingEntity target = game.target(6);
		shoot(game, SpaceTimeWandItem.block, SpaceTimeEnergyItem.block, 0, 2, 4, "minecraft:block.end_gateway.spawn");
		assertEquals(10.5, game.player.func_226281_cx_(), 1e-9);
		// The target, standing at y 64, is lifted ten blocks to 74.
		assertEquals(74, target.func_226278_cu_());
		assertEffect(1, 100, target.func_70660_b(Effects.field_76421_d));
	}

	@Test
	void tideWandLeavesWaterWhereItsShotLands() {
		Game game = new Game();
		AbstractArrowEntity shot = shoot(game, TideWandItem.block, StrongManaOrbItem.block, 30, 2.6, 9, "minecraft:entity.generic.splash");
		assertSame(Blocks.field_150355_j, blockAt(game, shot));
	}

	@Test
	void timeWandSlowsTheCreatureItStrikesAndThePlayerItTouches() {
		Game game = new Game();
		LivingEntity target = game.target(6);
		shoot(game, TimeWandItem.block, SpaceTimeEnergyItem.block, 0, 2, 3, "minecraft:item.trident.hit");
		// Level IV for ten seconds.
		assertEffect(3, 200, target.func_70660_b(Effects.field_76421_d));
		// Fired straight up, the shot falls back onto its shooter.
		Game touched = new Game();
		// Pitch -90 looks straight up. With no target present, the effect can only come from the
		// falling shot touching the player.
		shoot(touched, TimeWandItem.block, SpaceTimeEnergyItem.block, -90, 2, 3, "minecraft:item.trident.hit");
		assertEffect(3, 200, touched.player.func_70660_b(Effects.field_76421_d));
	}

	@Test
	void eachWandsAimedShotReachesItsTarget() {
		for (Item[] wand : Game.wands) {
			if (wand[0] == SpaceWandItem.block)
				continue; // its shot has no speed
			Game game = new Game();
			// A plain creature of null type takes the player's spot as shooter, with the target
			// one block ahead at z 1.5.
			LivingEntity shooter = new LivingEntity(null, game.world);
			shooter.func_70107_b(0.5, 64, 0.5);
			LivingEntity target = game.target(1);
			AbstractArrowEntity shot = null;
			try {
				// Uses the same name stripping as the renderer test to reach the element's static
				// shoot(shooter, target).
				Class<?> element = Class.forName(wand[0].getClass().getName().replace("$ItemRanged", ""));
				shot = (AbstractArrowEntity) element.getMethod("shoot", LivingEntity.class, LivingEntity.class).invoke(null, shooter, target);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			game.tickUntilLanded();
			// Removed while not in the ground means the shot ended on the creature, not on the
			// floor.
			assertTrue(shot.field_70128_L && !shot.field_70254_i, wand[0].getRegistryName() + " missed");
		}
	}

	@Test
	void aSurvivalPlayerWithoutAmmoFiresNothingAndLosesNothing() {
		for (Item[] wand : Game.wands) {
			Game game = new Game();
			ItemStack held = game.give(0, wand[0], 1);
			assertTrue(game.fire(0).isEmpty(), wand[0].getRegistryName().toString());
			assertEquals(0, held.func_77952_i());
			assertTrue(game.world.sounds.isEmpty());
		}
	}

	@Test
	void aCreativePlayerFiresWithoutSpendingAmmoAndOnlyCreativeMayPickTheShotUp() {
		for (Item[] wand : Game.wands) {
			Game game = new Game();
			// Creative mode, with no ammo given.
			game.player.field_71075_bZ.field_75098_d = true;
			game.give(0, wand[0], 1);
			// get(0) throws if nothing was fired, so this also checks that creative mode fires
			// without ammo.
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, game.fire(0).get(0).field_70251_a);
			Game carrying = new Game();
			carrying.player.field_71075_bZ.field_75098_d = true;
			carrying.give(0, wand[0], 1);
			ItemStack ammo = carrying.give(9, wand[1], 2);
			assertEquals(1, carrying.fire(0).size());
			// With ammo present, creative mode still spends none of it.
			assertEquals(2, ammo.func_190916_E(), wand[0].getRegistryName().toString());
		}
	}

	@Test
	void ammoInTheHandsIsSpentBeforeAmmoInTheInventory() {
		for (Item[] wand : Game.wands) {
			Game game = new Game();
			game.give(0, wand[0], 1);
			ItemStack inventory = game.give(9, wand[1], 2);
			ItemStack offHand = new ItemStack(wand[1], 2);
			// Index 0 of the off-hand list is the off hand.
			game.player.field_71071_by.field_184439_c.set(0, offHand);
			game.fire(0);
			// The off-hand stack loses one while the inventory pair stays whole.
			assertEquals(1, offHand.func_190916_E(), wand[0].getRegistryName().toString());
			assertEquals(2, inventory.func_190916_E());
		}
	}

	@Test
	void anEmptiedAmmoStackLeavesTheInventory() {
		for (Item[] wand : Game.wands) {
			Game game = new Game();
			game.give(0, wand[0], 1);
			game.give(9, wand[1], 1);
			assertEquals(1, game.fire(0).size());
			// The emptied slot holds the shared empty-stack constant, compared by identity.
			assertSame(ItemStack.field_190927_a, game.player.field_71071_by.field_70462_a.get(9), wand[0].getRegistryName().toString());
		}
	}

	@Test
	void aClientWorldOrAPlayerNotOnTheServerFiresNothing() {
		for (Item[] wand : Game.wands) {
			Game game = new Game();
			ItemStack held = game.give(0, wand[0], 1);
			ItemStack ammo = game.give(9, wand[1], 2);
			World client = new World(true);
			wand[0].func_77615_a(held, client, game.player, 72000);
			// A plain player on the server world holds the ammo, so only its type keeps it from
			// firing.
			PlayerEntity notOnServer = new PlayerEntity(game.world);
			notOnServer.field_71071_by.field_70462_a.set(9, ammo);
			wand[0].func_77615_a(held, game.world, notOnServer, 72000);
			// The server world's one entity is the Game's player, and no shot was added to either
			// world.
			assertTrue(client.entities.isEmpty() && game.world.entities.size() == 1, wand[0].getRegistryName().toString());
			// Neither call spends ammo or wears the wand.
			assertEquals(2, ammo.func_190916_E());
			assertEquals(0, held.func_77952_i());
		}
	}
}

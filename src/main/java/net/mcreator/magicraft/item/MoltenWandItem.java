/*
 * Supplies a second ranged wand item and its projectile entity type to the mod's element lists,
 * with the same draw-and-release flow. Holding use draws it like a bow, and releasing on the
 * server finds a grand mana orb in the hands or the main inventory, fires, wears the wand and,
 * outside creative mode, spends one orb. Its projectile runs the impact procedure both when it
 * hits a living entity and when it comes to rest in the ground, and removes itself only in the
 * second case. The registry-injected static fields supply the entity type to the shoot methods,
 * the packet constructor and the client renderer.
 */
package net.mcreator.magicraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.mcreator.magicraft.procedures.MWP2Procedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MagicraftModElements.ModElement.Tag
public class MoltenWandItem extends MagicraftModElements.ModElement {
	/**
	 * Injected by Forge from the registry after registration; null until then.
	 */
	@ObjectHolder("magicraft:molten_wand")
	public static final Item block = null;
	/**
	 * The entity type used by the packet constructor, both shoot methods and the renderer, so
	 * these depend on registration having run first.
	 */
	@ObjectHolder("magicraft:entitybulletmolten_wand")
	public static final EntityType arrow = null;

	public MoltenWandItem(MagicraftModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Synced every tick with velocity within 64 blocks, with a 0.5 by 0.5 hitbox. Client
		// copies are built through the packet constructor via the custom client factory.
		elements.entities
				.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmolten_wand")
						.setRegistryName("entitybulletmolten_wand"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: renders the projectile as a flat sprite of the stack it reports as its
		// item.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// 2500 durability in the wands tab; every shot wears one point.
			super(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab).func_200918_c(2500));
			setRegistryName("molten_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only marks the hand as in use; firing waits for release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("A wand using the Grand Element of the West"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Bow action, so holding shows the drawing pose.
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use window, so the draw ends on the player's release rather than by
			// expiring.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Server side and players only; a release anywhere else does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Checks both hands for a grand mana orb first; the helper hands back the shared
				// EMPTY stack when none is held, so comparing by identity is valid.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(GrandManaOrbItem.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					// Otherwise take the first grand mana orb found in the main inventory,
					// scanning slots from index 0.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null
								&& teststack.func_77973_b() == new ItemStack(GrandManaOrbItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A creative player may fire with no orb; for everyone else a missing orb means no
				// shot.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 2 gives launch speed 4.0 in shoot, with 14 damage and knockback 3.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 14, 3);
					// One point of wand wear per shot; the callback shows the break animation for
					// the active hand if it breaks.
					itemstack.func_222118_a(1, entity, (e -> {
						e.func_213334_d(entity.func_184600_cs());
					}));
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots spend no orb, so stack can be EMPTY here; only creative
						// players may pick the projectile up.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// A damageable orb loses one point of durability, and only when that
						// breaks it does the stack shrink by one, reset its damage and leave the
						// inventory once empty. A non-damageable orb is simply decremented by one.
						if (new ItemStack(GrandManaOrbItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Builds the client copy from a spawn packet, taking the type from the injected field
		 * rather than from the packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet so the client creates this modded entity through its
			// custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150353_l, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// One grand mana orb is the stack returned on pickup.
			return new ItemStack(GrandManaOrbItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// keep the projectile from staying stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// The impact procedure also runs at the projectile's own position when it strikes a
			// living entity, so a hit triggers it without the projectile having to land.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MWP2Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Coordinates are taken after the parent tick's movement, giving the resting spot once
			// in ground.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			// run the impact procedure once the projectile lands, then discard it
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					MWP2Procedure.executeProcedure($_dependencies);
				}
				// Removal in the landing tick keeps the ground procedure from repeating on later
				// ticks.
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches along the shooter's look vector at speed power*2 with no spread. The projectile is
	 * silent, critical, set alight for 100 and given the supplied damage and knockback. The pop
	 * sound's pitch is 1/(r*0.5+1)+power/2 with r in [0,1); for power 2 it falls between about
	 * 1.67 and 2.0.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
				SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Targeted shot for non-player shooters: fixed 14 damage, knockback 3, speed 4.0 and spread
	 * 12. It aims at the target's eye height minus 1.1, relative to the projectile's start height,
	 * raised by 0.2 per block of horizontal distance; at 5 blocks across flat ground that adds
	 * 1.0. The pitch has no power term, so it stays between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = d0 - entityarrow.func_226278_cu_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d2 + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 4.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(14);
		entityarrow.func_70240_a(3);
		entityarrow.func_70243_d(true);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}

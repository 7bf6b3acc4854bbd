/*
 * Supplies a ranged wand item and its projectile entity type to the mod's element lists, and fires
 * that projectile from players and from other living entities. Holding use draws the wand like a
 * bow. Releasing it on the server looks for a strong mana orb in the hands and then in the main
 * inventory, shoots, wears the wand by one point and, outside creative mode, spends one orb. The
 * two static fields are filled from the registry once registration has run, and the packet
 * constructor, both shoot methods and the client renderer registration read the entity type from
 * them. A projectile that comes to rest in the ground runs the impact procedure at its position
 * and removes itself.
 */
package net.mcreator.magicraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.mcreator.magicraft.procedures.MWPProcedure;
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
public class MagmaWandItem extends MagicraftModElements.ModElement {
	/**
	 * Forge injects this from the registry under this name after the item is registered; it stays
	 * null before that.
	 */
	@ObjectHolder("magicraft:magma_wand")
	public static final Item block = null;
	/**
	 * Read by the packet constructor, both shoot methods and the renderer registration, so none of
	 * them work before registration has filled it.
	 */
	@ObjectHolder("magicraft:entitybulletmagma_wand")
	public static final EntityType arrow = null;

	public MagmaWandItem(MagicraftModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity is tracked within 64 blocks and updated every tick with velocity. The custom
		// client factory builds client copies through the packet constructor, and the hitbox is
		// 0.5 by 0.5.
		elements.entities
				.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmagma_wand")
						.setRegistryName("entitybulletmagma_wand"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: draws the projectile as a flat sprite of the item stack it reports through
		// IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Placed in the wands creative tab with 2000 durability; each shot in the release
			// handler costs one point of it.
			super(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab).func_200918_c(2000));
			setRegistryName("magma_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item instead of acting at once; the shot happens later, when use is
			// released, as with a bow.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("A wand using the Stong Element of the South"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// The bow action gives the drawing pose while use is held.
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use window is long enough that the draw ends when the player releases
			// it rather than by timing out.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server spawns projectiles and spends ammo, and only players are handled;
			// any other living user does nothing on release.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// First looks in the hands for a strong mana orb. The library helper returns the
				// shared EMPTY instance when none is held, which is why the identity checks below
				// work.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(StrongManaOrbItem.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					// Fallback: scan the main inventory slots in index order and take the first
					// orb found.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null
								&& teststack.func_77973_b() == new ItemStack(StrongManaOrbItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire even without an orb; anyone else needs one, and nothing
				// happens without it.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.5 becomes launch speed 3.0 inside shoot, with 9 damage and knockback
					// 6.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.5f, 9, 6);
					// Wears the wand by one point; if that breaks it, the callback plays the break
					// animation for the hand in use.
					itemstack.func_222118_a(1, entity, (e -> {
						e.func_213334_d(entity.func_184600_cs());
					}));
					if (entity.field_71075_bZ.field_75098_d) {
						// In creative no orb is spent, and stack may be EMPTY here; only creative
						// players can pick this projectile up.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the orb item has durability, one point of wear is tried. Only when
						// that breaks it is the stack shrunk, its damage reset for the next orb in
						// the stack, and the slot cleared once empty. Otherwise one orb is used up
						// directly.
						if (new ItemStack(StrongManaOrbItem.block, 1).func_77984_f()) {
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
		 * Client-side construction from a spawn packet; the packet is ignored and the type comes
		 * from the injected field.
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
			// Forge's spawning packet lets clients build this modded entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_196814_hQ, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack handed back when the projectile is picked up: one strong mana orb.
			return new ItemStack(StrongManaOrbItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// keep the projectile from staying stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Position is read after the parent tick has moved the projectile, so the procedure
			// gets the point where it came to rest.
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
					MWPProcedure.executeProcedure($_dependencies);
				}
				// Removing the entity in the same tick it lands makes the procedure run once per
				// projectile.
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look vector at speed power*2 with no spread. The projectile is
	 * silent, critical, set alight for 100 and given the damage and knockback passed in. Sound
	 * pitch is 1/(r*0.5+1)+power/2 for r in [0,1); with power 1.5 that ranges from just over 1.42
	 * up to 1.75.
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
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
				SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target for non-player shooters, with fixed 9 damage, knockback 6, speed 3.0 and
	 * spread 12. The aim point is the target's eye height minus 1.1, measured from the
	 * projectile's start, plus a lift of 0.2 per block of horizontal distance: a target 10 blocks
	 * away gets 2.0 extra. Without a power term the pitch stays between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = d0 - entityarrow.func_226278_cu_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d2 + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 3.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(9);
		entityarrow.func_70240_a(6);
		entityarrow.func_70243_d(true);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}

/*
 * Defines a bow-style wand that, when use is released, fires a projectile entity registered
 * alongside it and spends one strong mana orb unless the player is in creative mode. initElements
 * queues both the item and the entity type for registration, and the ObjectHolder fields are only
 * filled in after that, so init and both shoot overloads depend on registration having finished.
 * On release on the server, func_77615_a finds ammo with findAmmo, spawns the projectile through
 * the first shoot overload, then damages the wand and spends ammo. The second shoot overload aims
 * the same projectile from one living entity at another.
 */
package net.mcreator.magicraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.mcreator.magicraft.procedures.TWP2Procedure;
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
public class TideWandItem extends MagicraftModElements.ModElement {
	/**
	 * Filled by the registry once "magicraft:tide_wand" is registered and null before that, so it
	 * must not be read during initElements.
	 */
	@ObjectHolder("magicraft:tide_wand")
	public static final Item block = null;
	/**
	 * The projectile's registered type, read by init, the packet constructor and both shoot
	 * overloads, so all of them need registration to be complete.
	 */
	@ObjectHolder("magicraft:entitybullettide_wand")
	public static final EntityType arrow = null;
	public TideWandItem(MagicraftModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Builds the projectile type with velocity updates every tick within a 64-block tracking
		// range and a 0.5 by 0.5 hitbox. The custom client factory makes clients build it through
		// the packet constructor, and the registry name matches the ObjectHolder on arrow.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			 .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			 .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			  .func_206830_a("entitybullettide_wand").setRegistryName("entitybullettide_wand"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: the projectile is drawn as a flat sprite of the stack that the entity
		// returns from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Puts the wand in the wands tab with a durability of 2000, which each shot lowers by
			// one.
			super(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab).func_200918_c(2000));
			setRegistryName("tide_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the wand; nothing is fired here, because the shot happens when use
			// stops in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(
					"A wand using the Strong Element of the North"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A very long use time keeps the bow pose until the player lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only server-side players fire, so clients and non-player entities do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ItemStack stack = findAmmo(entity);
				// Creative players fire even without ammo; anyone else needs findAmmo to return
				// something other than the shared empty stack.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.3, damage 9 and knockback 6 are fixed, and timeLeft plays no part,
					// so holding longer gives the same shot.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.3f, 9, 6);
					// The callback runs only if this damage breaks the wand, and broadcasts the
					// break for the hand that was in use.
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// In creative, pickup is limited to creative players and no ammo is spent.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(StrongManaOrbItem.block, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					} else {
						// Otherwise exactly one orb is removed per shot, and a stack that becomes
						// empty is taken out of the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
				}
			}
		}
		// Looks for a mana orb in the hands first, then in the main inventory
		private ItemStack findAmmo(ServerPlayerEntity player) {
			// The ShootableItem helper tests the held stacks first; comparing against the item of
			// a new orb stack matches any orb stack, whatever its count.
			ItemStack stack = ShootableItem.func_220005_a(player, s -> s.func_77973_b() == new ItemStack(StrongManaOrbItem.block, 1).func_77973_b());
			if (stack == ItemStack.field_190927_a) {
				// With nothing suitable held, the main inventory is scanned in slot order and the
				// first orb stack wins; if none is found, the empty constant is returned and
				// func_77615_a fires nothing.
				for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
					ItemStack teststack = player.field_71071_by.field_70462_a.get(i);
					if (teststack != null && teststack.func_77973_b() == new ItemStack(StrongManaOrbItem.block, 1).func_77973_b()) {
						stack = teststack;
						break;
					}
				}
			}
			return stack;
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is not read; the entity is built from the registered type.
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
			// Uses Forge's spawn packet so the client builds the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150355_j, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// The item given back if the projectile is picked up is a single strong mana orb.
			return new ItemStack(StrongManaOrbItem.block, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The projectile does not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The position is read after the parent tick has moved the projectile, so
			// TWP2Procedure gets the point where it came to rest.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			// On the first tick the projectile is lodged in a block, it hands its position to
			// TWP2Procedure and then removes itself, so it never lies on the ground to be picked
			// up.
			if (this.field_70254_i) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				TWP2Procedure.executeProcedure($_dependencies);
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches along the shooter's look vector at speed power times 2 with no spread, adds the
	 * projectile to the world and returns it so the caller can change its pickup rule.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch example: with power 1.3 and a random value of 0 it is 1/1 + 0.65 = 1.65, and near
		// 1 it falls to about 1/1.5 + 0.65 ≈ 1.32.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along the look vector, with the same damage and knockback as the
	 * wand's own shot.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims 1.1 below the target's eye height, measured from the projectile's starting height.
		double y = (target.func_226278_cu_() + target.func_70047_e() - 1.1) - entityarrow.func_226278_cu_();
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// Lifts the aim by a fifth of the horizontal distance to arc the shot: for x = 3 and z = 4
		// the distance is 5, so y rises by 1.0. Speed is 2.6 with a spread of 12.
		entityarrow.func_70186_c(x, y + MathHelper.func_76133_a(x * x + z * z) * (double) 0.2F, z, 2.6f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(9);
		entityarrow.func_70240_a(6);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x2 = entity.func_226277_ct_();
		double y2 = entity.func_226278_cu_();
		double z2 = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x2, y2, z2,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}

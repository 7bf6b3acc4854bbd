/*
 * Defines a bow-style wand that, when use is released on the server, fires a weak projectile and
 * spends one space-time energy item unless the player is in creative mode. initElements queues the
 * item and its projectile type for registration, and the ObjectHolder fields are filled afterwards
 * for init and both shoot overloads to use. The projectile hands any player it touches, and any
 * living entity it hits, to TWP3Procedure, and removes itself as soon as it lodges in a block. The
 * second shoot overload lets one living entity aim the same projectile at another.
 */
package net.mcreator.magicraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.mcreator.magicraft.procedures.TWP3Procedure;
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
public class TimeWandItem extends MagicraftModElements.ModElement {
	/**
	 * Null until the registry fills it after "magicraft:time_wand" is registered.
	 */
	@ObjectHolder("magicraft:time_wand")
	public static final Item block = null;
	/**
	 * The projectile's registered type; read by init, the packet constructor and both shoot
	 * overloads, so it is only valid after registration.
	 */
	@ObjectHolder("magicraft:entitybullettime_wand")
	public static final EntityType arrow = null;
	public TimeWandItem(MagicraftModElements instance) {
		super(instance, 68);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The projectile gets updates every tick within 64 blocks, a 0.5 by 0.5 hitbox and a
		// client factory that goes through the packet constructor; the name must match the
		// ObjectHolder on arrow.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			 .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			 .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			  .func_206830_a("entitybullettime_wand").setRegistryName("entitybullettime_wand"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: draws the projectile as a sprite of the stack from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Durability is 4000, so the wand lasts twice as many shots as a 2000-durability item
			// at one per shot.
			super(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab).func_200918_c(4000));
			setRegistryName("time_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Begins use only; the shot is fired when use stops, in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("A wand using the Arch Element of Time"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A very long use time keeps the wand drawn until release.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Non-player users and client-side calls fire nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ItemStack stack = findAmmo(entity);
				// Creative players need no ammo; anyone else needs a stack other than the shared
				// empty constant.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed power 1, damage 3 and no knockback; how long the wand was held does
					// not matter.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 3, 0);
					// The break callback runs only if this one point of damage breaks the wand.
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(SpaceTimeEnergyItem.block, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					} else {
						// Otherwise one item is removed per shot and an emptied stack is dropped
						// from the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
				}
			}
		}
		// Looks for space-time energy in the hands first, then in the main inventory
		private ItemStack findAmmo(ServerPlayerEntity player) {
			// Held stacks are checked first; any space-time energy stack matches, whatever its
			// count.
			ItemStack stack = ShootableItem.func_220005_a(player, s -> s.func_77973_b() == new ItemStack(SpaceTimeEnergyItem.block, 1).func_77973_b());
			if (stack == ItemStack.field_190927_a) {
				// Falls back to the first matching main-inventory slot, and returns the empty
				// constant if there is none.
				for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
					ItemStack teststack = player.field_71071_by.field_70462_a.get(i);
					if (teststack != null && teststack.func_77973_b() == new ItemStack(SpaceTimeEnergyItem.block, 1).func_77973_b()) {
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
			// The packet is not read; the registered type is used.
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
			// Forge's spawn packet makes the client use the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_196704_eN, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// A pickup returns one space-time energy item.
			return new ItemStack(SpaceTimeEnergyItem.block, 1);
		}
		@Override
		public void func_70100_b_(PlayerEntity entity) {
			// After the default player-contact handling, the touching player is passed to
			// TWP3Procedure, so players are affected by contact as well as by a hit.
			super.func_70100_b_(entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TWP3Procedure.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The projectile does not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				// The hit entity is passed to TWP3Procedure after the default hit handling.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TWP3Procedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once lodged in a block the projectile removes itself, so it does not stay there to
			// be touched or picked up.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look vector at speed power times 2 with no spread, spawns the
	 * projectile and returns it so the caller can set pickup rules.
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
		// Pitch example: with power 1 it ranges from 1/1 + 0.5 = 1.5 when the random value is 0
		// down to about 1.17 when it is near 1.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.hit")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target with the same damage 3 and zero knockback as the wand's shot.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims 1.1 below the target's eye height, relative to the projectile's start.
		double y = (target.func_226278_cu_() + target.func_70047_e() - 1.1) - entityarrow.func_226278_cu_();
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds a fifth of the horizontal distance to the height to arc the shot, so a target 5
		// blocks away gets 1.0 extra; speed is 2.0 with a spread of 12.
		entityarrow.func_70186_c(x, y + MathHelper.func_76133_a(x * x + z * z) * (double) 0.2F, z, 2.0f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x2 = entity.func_226277_ct_();
		double y2 = entity.func_226278_cu_();
		double z2 = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x2, y2, z2,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.hit")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}

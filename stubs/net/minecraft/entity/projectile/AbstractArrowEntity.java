// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private final Random random = new Random();
	private Entity shooter;
	private double damage = 2;
	private int knockback;
	private double motionX, motionY, motionZ;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	// Leaves from just below the shooter's eyes; a player's shot may be picked up.
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	// Sends it along the direction, normalised, spread by the inaccuracy and scaled by the velocity.
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		double scale = length < 1.0E-4 ? 0 : 1 / length;
		motionX = (x * scale + random.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		motionY = (y * scale + random.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		motionZ = (z * scale + random.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		field_70126_B = field_70177_z = (float) Math.toDegrees(Math.atan2(motionX, motionZ));
		field_70127_C = field_70125_A = (float) Math.toDegrees(Math.atan2(motionY, Math.sqrt(motionX * motionX + motionZ * motionZ)));
	}

	public Vec3d func_213322_ci() {
		return new Vec3d(motionX, motionY, motionZ);
	}

	// One step of flight: the first creature other than the shooter on the path is hit, the first
	// solid block stops it in the ground; otherwise it moves on and gravity and drag act.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		double speed = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
		int steps = Math.max(1, (int) Math.ceil(speed / 0.1));
		for (int i = 1; i <= steps; i++) {
			double x = func_226277_ct_() + motionX * i / steps, y = func_226278_cu_() + motionY * i / steps, z = func_226281_cx_() + motionZ * i / steps;
			LivingEntity target = null;
			for (Entity entity : field_70170_p.entities)
				if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && entity.contains(x, y, z, 0.25))
					target = (LivingEntity) entity;
			if (target != null) {
				hit(target, speed);
				return;
			}
			if (!field_70170_p.func_175623_d(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) {
				func_70107_b(x, y, z);
				motionX = motionY = motionZ = 0;
				field_70254_i = true;
				return;
			}
		}
		func_70107_b(func_226277_ct_() + motionX, func_226278_cu_() + motionY, func_226281_cx_() + motionZ);
		motionX *= 0.99;
		// Water is not modelled here, while Minecraft slows an arrow in water by 0.6 rather than
		// 0.99.
		motionY = motionY * 0.99 - 0.05;
		motionZ *= 0.99;
	}

	private void hit(LivingEntity entity, double speed) {
		// Health drops straight by the amount here, with no damage source or armour, unlike
		// Minecraft, which hurts the target through an arrow damage source.
		entity.hurt((float) Math.ceil(speed * damage));
		double horizontal = Math.sqrt(motionX * motionX + motionZ * motionZ);
		// The target is moved here, while Minecraft adds the knockback to its velocity instead.
		if (knockback > 0 && horizontal > 0)
			entity.func_70107_b(entity.func_226277_ct_() + motionX / horizontal * knockback * 0.6, entity.func_226278_cu_(),
					entity.func_226281_cx_() + motionZ / horizontal * knockback * 0.6);
		entity.func_85034_r(entity.func_85035_bI() + 1);
		func_184548_a(entity);
		func_70106_y();
	}

	protected void func_184548_a(LivingEntity entity) {
	}

	protected abstract ItemStack func_184550_j();

	public Entity func_212360_k() {
		return shooter;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	/**
	 * The flag is dropped here, while in Minecraft a critical arrow deals random extra damage on
	 * hit.
	 */
	public void func_70243_d(boolean critical) {
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}

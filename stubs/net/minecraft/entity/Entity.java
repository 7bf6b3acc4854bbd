// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class Entity {
	public World field_70170_p;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70128_L;
	private final EntityType<?> type;
	private final float width, height;
	private double x, y, z;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.field_70170_p = world;
		this.type = type;
		// A null type gives a 0.6 by 1.8 box here, where Minecraft reads the size from the type.
		this.width = type == null ? 0.6f : type.width;
		this.height = type == null ? 1.8f : type.height;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return height * 0.85f;
	}

	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	/**
	 * The flag is dropped here, while Minecraft stores it so that the entity makes no sound.
	 */
	public void func_174810_b(boolean silent) {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Only the previous angles are saved here, while Minecraft's tick also handles fire, water and
	 * portals.
	 */
	public void func_70071_h_() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// Whether the point lies in this entity's box grown by margin on every side.
	public boolean contains(double px, double py, double pz, double margin) {
		return Math.abs(px - x) <= width / 2 + margin && Math.abs(pz - z) <= width / 2 + margin && py >= y - margin && py <= y + height + margin;
	}

	public boolean touches(Entity other) {
		return Math.abs(other.x - x) < (width + other.width) / 2 && Math.abs(other.z - z) < (width + other.width) / 2 && other.y < y + height
				&& y < other.y + other.height;
	}

	@Override
	public String toString() {
		return String.format("%s at (%.2f, %.2f, %.2f)", getClass().getName().replaceFirst(".*\\.", ""), x, y, z);
	}
}

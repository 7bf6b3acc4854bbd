// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.world;

public class Explosion {
	public final double x, y, z;
	public final float size;
	public final Mode mode;

	public Explosion(double x, double y, double z, float size, Mode mode) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	@Override
	public String toString() {
		return String.format("explosion of %.1f (%s) at (%.2f, %.2f, %.2f)", size, mode, x, y, z);
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}

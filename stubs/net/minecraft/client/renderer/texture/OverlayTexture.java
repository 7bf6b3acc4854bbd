// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/**
	 * Zero in this stub; the game's value packs overlay coordinates and is not zero.
	 */
	public static final int field_229196_a_ = 0;
}

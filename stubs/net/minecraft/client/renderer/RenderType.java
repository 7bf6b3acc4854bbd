// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

// A render type stands here for the texture it draws with.
public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	@Override
	public String toString() {
		return texture.toString();
	}
}

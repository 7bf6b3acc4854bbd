// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
// No window and no pixels: what is drawn is handed to the vertex builder as boxes.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
	// Draws the stack as one flat square with its item's texture.
	public void renderSprite(ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
		if (stack.func_190926_b())
			return;
		ResourceLocation name = stack.func_77973_b().getRegistryName();
		ResourceLocation texture = new ResourceLocation(name.func_110624_b(), "textures/item/" + name.func_110623_a() + ".png");
		buffer.getBuffer(RenderType.func_228638_b_(texture)).addBox(-8, -8, 0, 8, 8, 0);
	}
}

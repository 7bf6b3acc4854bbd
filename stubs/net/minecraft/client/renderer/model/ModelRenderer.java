// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
// No window and no pixels: what is drawn is handed to the vertex builder as boxes.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

// Keeps the boxes added to it, grown by their delta; texture offsets and angles are not modelled.
public class ModelRenderer {
	public float field_78795_f, field_78796_g, field_78808_h;
	private final List<float[]> boxes = new ArrayList<>();
	private float pointX, pointY, pointZ;

	public ModelRenderer(EntityModel<?> model) {
	}

	public void func_78793_a(float x, float y, float z) {
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new float[] {x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta});
		return this;
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		// Unlike the game, this skips the matrix stack and the point's 1/16 scale.
		for (float[] box : boxes)
			buffer.addBox(pointX + box[0], pointY + box[1], pointZ + box[2], pointX + box[3], pointY + box[4], pointZ + box[5]);
	}
}

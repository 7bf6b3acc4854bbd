// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
// No window and no pixels: what is drawn is handed to the vertex builder as boxes. Transforms are not modelled.
package com.mojang.blaze3d.matrix;

import net.minecraft.client.renderer.Quaternion;

/**
 * Keeps no matrices, unlike Minecraft's.
 */
public class MatrixStack {
	public void func_227860_a_() {
	}

	public void func_227863_a_(Quaternion rotation) {
	}

	public void func_227865_b_() {
	}
}

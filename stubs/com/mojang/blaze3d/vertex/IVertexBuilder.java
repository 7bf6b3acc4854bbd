// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
// No window and no pixels: what is drawn is handed to the vertex builder as boxes.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/**
	 * Minecraft's interface has no addBox.
	 */
	void addBox(float x1, float y1, float z1, float x2, float y2, float z2);
}

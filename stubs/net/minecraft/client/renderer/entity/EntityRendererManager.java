// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}

// Stand-in for Forge 31, the host: only what the mod calls, written from its calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}

// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

// The game's blocks that the mod names; the two whose game names are not modelled are named by field.
public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_150355_j = register("water");
	public static final Block field_150353_l = register("lava");
	public static final Block field_150480_ab = register("fire");
	public static final Block field_196814_hQ = register("magma_block");
	public static final Block field_196704_eN = register("field_196704_en");
	public static final Block field_196705_eO = register("field_196705_eo");

	private static Block register(String name) {
		// Sets only a name; Minecraft also registers.
		return new Block(null).setRegistryName(new ResourceLocation(name));
	}
}

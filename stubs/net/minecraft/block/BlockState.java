// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	@Override
	public String toString() {
		return String.valueOf(block.getRegistryName());
	}
}

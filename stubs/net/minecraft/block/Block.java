// Stand-in for Minecraft 1.15.2, the host: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	// Block properties are not modelled.
	public Block(Block.Properties properties) {
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	// Each block stands for its own item, named as the block.
	@Override
	public Item func_199767_j() {
		if (item == null)
			item = new Item(new Item.Properties()).setRegistryName(getRegistryName());
		return item;
	}

	public static class Properties {
		public static Properties func_200945_a(Material material) {
			// Material is ignored, unlike Minecraft.
			return new Properties();
		}
	}
}

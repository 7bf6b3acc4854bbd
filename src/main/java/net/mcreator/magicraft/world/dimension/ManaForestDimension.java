/*
 * Declares the Mana Forest portal block and its igniter item as one mod element, and lets code
 * place the portal. initElements queues a supplier for each, and after registration Forge fills
 * the static portal field with the block registered under the same id.
 */
package net.mcreator.magicraft.world.dimension;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.item.ManaForestItem;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Mana Forest's portal block and its igniter.
 */
@MagicraftModElements.ModElement.Tag
public class ManaForestDimension extends MagicraftModElements.ModElement {
	/**
	 * Stays null until Forge injects it, so the id here must match the block's registry name.
	 */
	@ObjectHolder("magicraft:mana_forest_portal")
	public static final CustomPortalBlock portal = null;

	public ManaForestDimension(MagicraftModElements instance) {
		// 97 is the sort id. The loaded element list must rise strictly by it, so no other element
		// may use the same number.
		super(instance, 97);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new ManaForestItem().setRegistryName("mana_forest"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E));
			setRegistryName("mana_forest_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}
	}
}

/*
 * Registers a creative-inventory tab named "tabduckos_wands". initElements builds the ItemGroup
 * and stores it in the static tab field, which stays null until that call runs, and the tab shows
 * one WeakWandItem.block as its icon.
 */
package net.mcreator.magicraft.itemgroup;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.item.WeakWandItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MagicraftModElements.ModElement.Tag
public class DuckosWandsItemGroup extends MagicraftModElements.ModElement {
	public DuckosWandsItemGroup(MagicraftModElements instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabduckos_wands") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(WeakWandItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false means this tab shows no search field.
				return false;
			}
		};
	}
	public static ItemGroup tab;
}

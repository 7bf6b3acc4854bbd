/*
 * Supplies one plain item in the wands' creative tab and adds nothing beyond that.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Weak Wand, the icon of the wands' creative tab.
 */
@MagicraftModElements.ModElement.Tag
public class WeakWandItem extends MagicraftModElements.ModElement {
	/**
	 * Forge fills this with the magicraft:weak_wand item after registration; earlier reads give
	 * null.
	 */
	@ObjectHolder("magicraft:weak_wand")
	public static final Item block = null;

	public WeakWandItem(MagicraftModElements instance) {
		// Sort id 1 runs before Elemental Energy (2) and the orbs and energies with higher ids.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("weak_wand"));
	}
}

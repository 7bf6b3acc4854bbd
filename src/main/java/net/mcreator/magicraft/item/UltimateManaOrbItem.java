/*
 * Provides a single plain item, listed in the wands' creative tab, for item registration.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Ammo of the Omni wand.
 */
@MagicraftModElements.ModElement.Tag
public class UltimateManaOrbItem extends MagicraftModElements.ModElement {
	/**
	 * Null until Forge injects the item named magicraft:ultimate_mana_orb.
	 */
	@ObjectHolder("magicraft:ultimate_mana_orb")
	public static final Item block = null;

	public UltimateManaOrbItem(MagicraftModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Runs at sort id 7, after the Grand Mana Orb (5). The item is built only when the
		// supplier is called.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("ultimate_mana_orb"));
	}
}

/*
 * Supplies one plain item, shown in the wands' creative tab, to the shared item list.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Ammo of the Elemental wand.
 */
@MagicraftModElements.ModElement.Tag
public class ElementalEnergyItem extends MagicraftModElements.ModElement {
	/**
	 * Forge fills this final field once magicraft:elemental_energy is registered; before that it
	 * reads null.
	 */
	@ObjectHolder("magicraft:elemental_energy")
	public static final Item block = null;

	public ElementalEnergyItem(MagicraftModElements instance) {
		// Sort id 2 puts its supplier after the Weak Wand's (1) and before the Mana Orb's (3).
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("elemental_energy"));
	}
}

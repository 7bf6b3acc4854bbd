/*
 * Contributes one basic item, grouped in the wands' creative tab, to the mod.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Ammo of the Fire wand.
 */
@MagicraftModElements.ModElement.Tag
public class ManaOrbItem extends MagicraftModElements.ModElement {
	/**
	 * Injected by Forge after item registration; reading it earlier gives null.
	 */
	@ObjectHolder("magicraft:mana_orb")
	public static final Item block = null;

	public ManaOrbItem(MagicraftModElements instance) {
		// Sort id 3 places it after Elemental Energy (2) and before the Strong Mana Orb (4).
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("mana_orb"));
	}
}

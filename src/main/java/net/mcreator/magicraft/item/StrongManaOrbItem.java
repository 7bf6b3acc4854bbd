/*
 * Puts one basic item into the wands' creative tab through the shared item supplier list.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Ammo of the Magma and Tide wands.
 */
@MagicraftModElements.ModElement.Tag
public class StrongManaOrbItem extends MagicraftModElements.ModElement {
	/**
	 * Forge assigns the registered magicraft:strong_mana_orb here; until then the field is null.
	 */
	@ObjectHolder("magicraft:strong_mana_orb")
	public static final Item block = null;

	public StrongManaOrbItem(MagicraftModElements instance) {
		// Sort id 4 sits between the Mana Orb (3) and the Grand Mana Orb (5).
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("strong_mana_orb"));
	}
}

/*
 * Adds a single plain item in the wands' creative tab to the mod's item suppliers.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Ammo of the Explosion and Molten wands.
 */
@MagicraftModElements.ModElement.Tag
public class GrandManaOrbItem extends MagicraftModElements.ModElement {
	/**
	 * Holds null until Forge injects the registered magicraft:grand_mana_orb item.
	 */
	@ObjectHolder("magicraft:grand_mana_orb")
	public static final Item block = null;

	public GrandManaOrbItem(MagicraftModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The item is constructed only when this supplier runs during item registration. Sort id 5
		// places it after the Strong Mana Orb (4).
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("grand_mana_orb"));
	}
}

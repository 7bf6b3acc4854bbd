/*
 * Registers one plain item under the wands' creative tab through a deferred supplier.
 */
package net.mcreator.magicraft.item;

import net.mcreator.magicraft.MagicraftModElements;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Ammo of the Space, Space-Time and Time wands.
 */
@MagicraftModElements.ModElement.Tag
public class SpaceTimeEnergyItem extends MagicraftModElements.ModElement {
	/**
	 * Set by Forge to the item registered as magicraft:space_time_energy; it is null before
	 * registration.
	 */
	@ObjectHolder("magicraft:space_time_energy")
	public static final Item block = null;

	public SpaceTimeEnergyItem(MagicraftModElements instance) {
		// Sort id 8 runs its initElements after the Ultimate Mana Orb's (7).
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuckosWandsItemGroup.tab)).setRegistryName("space_time_energy"));
	}
}

/*
 * Entry point for the mod: the constructor builds all elements, then hooks the instance onto the
 * mod event bus so that the handlers below receive Forge's setup and registry events.
 */
package net.mcreator.magicraft;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge starts: it builds the mod elements, registers what they supply when Forge asks
 * for each registry, and runs each element's init on common setup, in sort order.
 */
@Mod("magicraft")
public class MagicraftMod {
	public final MagicraftModElements elements;

	public MagicraftMod() {
		elements = new MagicraftModElements();
		// Without this registration no handler runs, so nothing the elements supplied would reach
		// a registry.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Iterates the list in the sort-id order fixed when the elements were built.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is invoked here, so an item object is first built at this point. List
		// order follows the elements' sort ids.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerParticleTypes(RegistryEvent.Register<ParticleType<?>> event) {
		elements.particles.forEach(particle -> event.getRegistry().register(particle.get()));
	}
}

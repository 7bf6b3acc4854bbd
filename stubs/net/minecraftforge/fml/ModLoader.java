// Stand-in for Forge 31, the host: only what the mod calls, written from its calls.
package net.minecraftforge.fml;

import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

// Forge's part in starting a mod, once a run: scan the files the @Mod class was loaded from,
// construct it, post the registry events on its bus, fill the object holders, post the common setup.
public class ModLoader {
	public static Object loadMod(Class<?> modClass) throws Exception {
		ModList.get().getAllScanData().add(ModFileScanData.scan(Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI())));
		IEventBus bus = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value()).getModEventBus();
		Object mod = modClass.getConstructor().newInstance();
		// Only these four registries get a Register event here, while Forge posts one for every
		// registry.
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
				ForgeRegistries.PARTICLE_TYPES))
			bus.post(new RegistryEvent.Register<>(registry));
		ObjectHolderRegistry.applyObjectHolders();
		bus.post(new FMLCommonSetupEvent());
		return mod;
	}
}

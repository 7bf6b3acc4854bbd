// Stand-in for Forge 31, the host: only what the mod calls, written from its calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry(ParticleType.class);
	// This holds only the ten game sounds named below, while Forge's sound registry holds every
	// sound of the game.
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	static {
		// The game's own sounds that the mod plays.
		for (String name : new String[] {"entity.firework_rocket.shoot", "entity.ender_eye.death", "entity.blaze.shoot", "entity.ghast.shoot",
				"block.lava.extinguish", "block.lava.pop", "block.end_gateway.spawn", "block.end_portal.spawn", "entity.generic.splash", "item.trident.hit"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}

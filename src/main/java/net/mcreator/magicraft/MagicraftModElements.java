package net.mcreator.magicraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged as a mod element, builds each with this instance and runs
 * their initElements in sort order. The elements add their blocks, items, entity types and
 * particle types here as suppliers, which run later, when Forge asks for each registry.
 */
public class MagicraftModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<ParticleType<?>>> particles = new ArrayList<>();
	/**
	 * This list is sorted by sortid once the scan is done, and stays in that order.
	 */
	private final List<ModElement> elements = new ArrayList<>();

	public MagicraftModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					// Only classes carrying ModElement.Tag are built. Each needs a public
					// constructor taking MagicraftModElements.
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						elements.add((ModElement) clazz.getConstructor(MagicraftModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// A tagged class that cannot be loaded or built stops the whole mod from loading.
			throw new RuntimeException(e);
		}
		// Sorting before initElements fixes the order in which suppliers are added, and so the
		// order of registration within each registry.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MagicraftModElements elements;
		protected final int sortid;

		public ModElement(MagicraftModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid. Equal sortids compare as 0, and the sort is stable, so such
			// elements keep their scan order.
			return this.sortid - other.sortid;
		}
	}
}

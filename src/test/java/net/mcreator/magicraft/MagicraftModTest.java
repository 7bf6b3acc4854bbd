/*
 * Checks what loading the mod yields: how many elements there are, their order, every ObjectHolder
 * field filled, the wand tab's icon, label and members, and a renderer factory for each wand's
 * shot type. The draw helper renders one shot through a buffer that records each box as its
 * texture and sizes, so the last test compares drawings as strings.
 */
package net.mcreator.magicraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.magicraft.item.ElementalWandItem;
import net.mcreator.magicraft.item.FireWandItem;
import net.mcreator.magicraft.item.OmniWandItem;
import net.mcreator.magicraft.item.WeakWandItem;
import net.mcreator.magicraft.itemgroup.DuckosWandsItemGroup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ObjectHolder;

class MagicraftModTest {
	@Test
	void loadingFindsEveryElementInOrderAndFillsTheirHolders() throws Exception {
		List<MagicraftModElements.ModElement> elements = Game.mod.elements.getElements();
		// Adding or removing an element changes this count.
		assertEquals(35, elements.size());
		// The comparison is strict, so two elements with the same sort id also fail.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		// getFields sees only public fields. Holders are static, hence the null receiver, and a
		// null value names its field in the failure.
		for (MagicraftModElements.ModElement element : elements)
			for (Field field : element.getClass().getFields())
				if (field.isAnnotationPresent(ObjectHolder.class))
					assertNotNull(field.get(null), field.toString());
		// The tab's icon is the weak wand, which is not one of the ten wands in Game.wands.
		assertSame(WeakWandItem.block, DuckosWandsItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals("itemGroup.tabduckos_wands", DuckosWandsItemGroup.tab.func_78013_b());
		for (net.minecraft.item.Item[] wand : Game.wands)
			assertSame(DuckosWandsItemGroup.tab, wand[0].func_77640_w());
	}

	@Test
	void everyWandsShotHasItsRenderer() throws Exception {
		for (net.minecraft.item.Item[] wand : Game.wands) {
			// Each wand item is a nested ItemRanged class. Stripping "$ItemRanged" from its binary
			// name, for example FireWandItem$ItemRanged to FireWandItem, gives the element class,
			// whose static arrow field holds the shot's entity type.
			Class<?> element = Class.forName(wand[0].getClass().getName().replace("$ItemRanged", ""));
			assertNotNull(RenderingRegistry.getFactory((EntityType<?>) element.getField("arrow").get(null)), element.getName());
		}
	}

	// Draws a fresh shot of the wand's type once with its registered renderer.
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<String> draw(EntityType<?> type, Entity shot) {
		List<String> drawn = new ArrayList<>();
		EntityRenderer renderer = RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
		// For each render type the buffer hands back a builder that appends "texture WxHxD" for
		// every box. A sprite spanning -8..8 and flat in z therefore records 16.0x16.0x0.0.
		renderer.func_225623_a_(shot, 0, 0, new MatrixStack(), renderType -> (x1, y1, z1, x2, y2, z2) -> drawn
				.add(renderType + " " + (x2 - x1) + "x" + (y2 - y1) + "x" + (z2 - z1)), 0);
		return drawn;
	}

	@Test
	void elementalAndOmniShotsDrawTheirModelsAndSpriteShotsTheirItem() {
		Game game = new Game();
		List<String> elemental = draw(ElementalWandItem.arrow, new ElementalWandItem.ArrowCustomEntity(ElementalWandItem.arrow, game.world));
		// The elemental model draws four boxes, the first of them a 7-unit cube.
		assertEquals(4, elemental.size());
		assertEquals("magicraft:textures/elements.png 7.0x7.0x7.0", elemental.get(0));
		List<String> omni = draw(OmniWandItem.arrow, new OmniWandItem.ArrowCustomEntity(OmniWandItem.arrow, game.world));
		assertEquals(4, omni.size());
		assertTrue(omni.stream().allMatch(box -> box.startsWith("magicraft:textures/all_elements.png ")));
		List<String> fire = draw(FireWandItem.arrow, new FireWandItem.ArrowCustomEntity(FireWandItem.arrow, game.world));
		assertEquals("[minecraft:textures/item/fire.png 16.0x16.0x0.0]", fire.toString());
	}
}

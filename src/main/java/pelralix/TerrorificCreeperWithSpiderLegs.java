/*
 * Sets up the mod's content at game initialization. It registers an entity type under the id
 * "pelralix", then a spawn egg item bound to that type, then default attributes, an item group
 * entry for the egg and overworld biome spawns. The type and the egg sit in public static fields
 * so the client initializer and later callbacks can reach them. The order of steps matters because
 * each later step reads the type registered first.
 */
package pelralix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pelralix.entity.TerrorificCreeperWithSpiderLegsEntity;

public class TerrorificCreeperWithSpiderLegs implements ModInitializer {
	public static final String MOD_ID = "terrorific-creeper-with-spider-legs-utkwrl2c";

	public static class_1299<TerrorificCreeperWithSpiderLegsEntity> TerrorificCreeperWithSpiderLegs_ENTITY;
	public static class_1792 TerrorificCreeperWithSpiderLegs_ENTITY_SPAWN_EGG;

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		class_2960 entityID = class_2960.method_60655(MOD_ID, "pelralix");
		// The same identifier names the registry entry and builds the key passed to build(), so
		// the two always match.
		TerrorificCreeperWithSpiderLegs_ENTITY = class_2378.method_10230(
			class_7923.field_41177,
			entityID,
			FabricEntityTypeBuilder.create(class_1311.field_6294, TerrorificCreeperWithSpiderLegsEntity::new)
				.dimensions(class_4048.method_18385(0.6f, 1.7f))
				.build(class_5321.method_29179(class_7924.field_41266, entityID))
		);

		var spawnEggId = class_2960.method_60655(MOD_ID, "pelralix_spawn_egg");
		var spawnEggKey = class_5321.method_29179(class_7924.field_41197, spawnEggId);
		// The factory lambda reads the static entity field only when register applies it, which
		// happens after that field is assigned above; moving this block earlier would bind the egg
		// to null.
		TerrorificCreeperWithSpiderLegs_ENTITY_SPAWN_EGG = register(spawnEggKey,
			s -> new class_1826(TerrorificCreeperWithSpiderLegs_ENTITY, s),
			new class_1792.class_1793().method_63686(spawnEggKey).method_7889(64));

		FabricDefaultAttributeRegistry.register(TerrorificCreeperWithSpiderLegs_ENTITY, TerrorificCreeperWithSpiderLegsEntity.createTerrorificCreeperWithSpiderLegsAttributes());
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register((itemGroup) -> {
			itemGroup.method_45421(TerrorificCreeperWithSpiderLegs_ENTITY_SPAWN_EGG);
		});

		// Adds a spawn entry with weight 10 and groups of 1 to 6, in the same spawn group given to
		// the builder.
		BiomeModifications.addSpawn(
			BiomeSelectors.foundInOverworld(),
			class_1311.field_6294,
			TerrorificCreeperWithSpiderLegs_ENTITY,
			10,
			1,
			6
		);
	}

	/**
	 * Applies the key to the settings, lets the factory build the item from them, and registers
	 * that item under the key, returning it for the caller to store.
	 */
	private static <T extends class_1792> T register(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}

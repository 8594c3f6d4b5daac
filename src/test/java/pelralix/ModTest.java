/*
 * Checks the mod after ModClassLoader.main has run its entrypoints, which happens once per JVM.
 * Registrations are read back from the static maps and lists those entrypoints fill, and behaviour
 * is read from the entities and sounds lists of a class_3218. JUnit makes a new instance for each
 * test, so world starts empty every time. Random outcomes are checked by their range or set over
 * many runs.
 */
package pelralix;

import static org.junit.jupiter.api.Assertions.*;
import static pelralix.TerrorificCreeperWithSpiderLegs.*;

import java.util.*;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

import org.junit.jupiter.api.*;

import pelralix.entity.TerrorificCreeperWithSpiderLegsEntity;
import pelralix.mixin.CreeperEntityAccessor;

class ModTest {
	static class_1299<TerrorificCreeperWithSpiderLegsEntity> type;
	class_3218 world = new class_3218();

	@BeforeAll
	static void start() throws Exception {
		ModClassLoader.main(null);
		type = TerrorificCreeperWithSpiderLegs_ENTITY;
	}

	/**
	 * method_5888 only builds the creeper and places it at (0, y, 0). It does not add it to
	 * world.entities, so entity counts show only what the creeper itself adds.
	 */
	TerrorificCreeperWithSpiderLegsEntity creeper(int y) {
		return type.method_5888(world, null, new class_2338(0, y, 0), null, false, false);
	}

	/**
	 * Runs action on 200 new creepers and keeps the distinct counts of entities each run added,
	 * for example {3, 4, 5, 6, 7} for drops of 3 to 7.
	 */
	Set<Integer> added(java.util.function.Consumer<TerrorificCreeperWithSpiderLegsEntity> action) {
		Set<Integer> added = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			int before = world.entities.size();
			action.accept(creeper(64));
			added.add(world.entities.size() - before);
		}
		return added;
	}

	@Test
	void startRegistersTheTypeThatMakesTheCreeper() {
		var registered = class_7923.field_41177.get(class_2960.method_60655(MOD_ID, "pelralix"));
		// The cast to CreeperEntityAccessor works only once ModClassLoader's mixins have been
		// applied to class_1548.
		assertEquals(List.of(type, class_1311.field_6294, class_4048.method_18385(0.6f, 1.7f), 30),
			List.of(registered, type.spawnGroup, type.dimensions, ((CreeperEntityAccessor) creeper(64)).getFuseTime()));
	}

	@Test
	void spawnEggIsForTheTypeUnderItsKeyInItsTabOnly() {
		var id = class_2960.method_60655(MOD_ID, "pelralix_spawn_egg");
		var egg = (class_1826) class_7923.field_41178.get(id);
		assertEquals(List.of(type, id, 64), List.of(egg.entityType, egg.settings.key.value(), egg.settings.maxCount));
		// fill runs only the listeners registered for that exact tab key, on a fresh list. So the
		// egg must be added once to field_40205 and nothing may be added to any other key.
		assertEquals(List.of(List.of(egg), List.of()), List.of(ItemGroupEvents.fill(class_7706.field_40205), ItemGroupEvents.fill(new class_5321<>(null))));
	}

	@Test
	void defaultAttributesHoldTheFiveValues() {
		assertEquals(Map.of(class_5134.field_23716, 20.0, class_5134.field_23719, 0.28, class_5134.field_23720, 0.35, class_5134.field_52450, 32.0, class_5134.field_23717, 24.0),
			FabricDefaultAttributeRegistry.attributes.get(type));
	}

	@Test
	void spawnsInOverworldBiomesOnly() {
		var spawn = BiomeModifications.spawns.get(0);
		// Reusing the actual selector leaves the group, type, weight 10 and group sizes 1 to 6 to
		// compare.
		assertEquals(new BiomeModifications.Spawn(spawn.selector(), class_1311.field_6294, type, 10, 1, 6), spawn);
		assertTrue(spawn.selector().test("overworld") && !spawn.selector().test("the_nether"));
	}

	@Test
	void rendererStretchesTheCreeperRenderer() {
		var renderer = EntityRendererRegistry.factories.get(type).create(null);
		var matrices = new class_4587();
		renderer.render(null, matrices);
		var texture = renderer.method_3899(null);
		// Matrices start at scale 1, so the renderer must leave x at 1, multiply y by 1.1 and
		// raise field_4673 from its default 0.5.
		assertEquals(List.of(0.6f, 1f, 1.1f), List.of(renderer.field_4673, matrices.scaleX, matrices.scaleY));
		assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
	}

	@Test
	void goalsAreOnlyTheModsOwn() {
		var creeper = creeper(64);
		// substring(6) strips class_ from each name. The first eight entries come from field_6201
		// and the last two from field_6185. So class_1399, which class_1548 adds at priority 1,
		// must sit at 2.
		assertEquals("[1 1347, 2 1389, 3 1338, 3 1338, 4 1366, 5 1394, 6 1361, 6 1376, 1 1400, 2 1399]",
			List.of(creeper.field_6201, creeper.field_6185).stream().flatMap(List::stream).map(goal -> goal.getKey() + " " + goal.getValue().getClass().getSimpleName().substring(6)).toList().toString());
	}

	@Test
	void climbsWhileAgainstAWall() {
		var creeper = creeper(64);
		assertFalse(creeper.method_6101());
		creeper.field_5976 = true;
		assertTrue(creeper.method_6101());
	}

	@Test
	void aboutHalfTheHitsTeleportWithASoundWhereTheyLandAndAHurtSoundLouder() {
		List<List<Object>> moves = new ArrayList<>();
		for (int i = 0; i < 1000; i++) {
			var creeper = creeper(64);
			creeper.method_64397(world, null, 1);
			if (creeper.x != 0) moves.add(List.of(creeper.x, creeper.y, creeper.z));
		}
		// Sound entries are [x, y, z, sound, category, volume, pitch], so each field_14879 sound
		// must sit where a creeper moved, in the same order.
		assertEquals(moves, world.sounds.stream().filter(sound -> sound.get(3) == class_3417.field_14879).map(sound -> sound.subList(0, 3)).toList());
		assertTrue(moves.size() > 400 && moves.size() < 600 && moves.stream().allMatch(move -> Math.abs((double) move.get(0)) <= 16 && Math.abs((double) move.get(1) - 64) <= 8));
		// The expected volume 1.2 differs from the 1 that class_1308.method_6107 returns, and this
		// hurt sound of the first hit must come before any teleport sound.
		assertEquals(List.of(class_3417.HURT, 1.2f), List.of(world.sounds.get(0).get(3), world.sounds.get(0).get(5)));
	}

	@Test
	void noTeleportBelowTheBottomOrOnAClient() {
		for (int i = 0; i < 100; i++) {
			world.field_9236 = i >= 50;
			// With moves kept within 8 blocks in y, a creeper at -100 can only land below 0, where
			// method_6082 fails. The other 50 runs happen with field_9236 true.
			creeper(i < 50 ? -100 : 64).method_64397(world, null, 1);
		}
		// Each hit logs one hurt sound, so a total of 100 means no run added a teleport sound.
		assertEquals(100, world.sounds.size());
	}

	@Test
	void deathReleasesSpidersWithItsTarget() {
		assertEquals(Set.of(2, 3, 4), added(creeper -> {
			creeper.method_5980(creeper);
			// 100 is well past the 20 health that class_1308 starts with.
			creeper.method_64397(world, null, 100);
		}));
		assertTrue(world.entities.stream().allMatch(spider -> spider.type == class_1299.field_6084 && ((class_1308) spider).method_5968() != null && spider.y == 64 && Math.abs(spider.x) <= 1));
	}

	@Test
	void dropsThreeToSevenDiamonds() {
		assertEquals(Set.of(3, 4, 5, 6, 7), added(TerrorificCreeperWithSpiderLegsEntity::dropDiamonds));
		assertTrue(world.entities.stream().allMatch(diamond -> ((class_1542) diamond).stack.item() == class_1802.field_8477 && diamond.y == 64.5 && diamond.velocityY >= 0.2 && diamond.velocityY <= 0.5));
	}

	@Test
	void explosionScreamsThenDropsDiamondsAndReleasesSpidersOnce() {
		var creeper = creeper(64);
		creeper.explode();
		var released = world.entities.stream().map(entity -> entity.type == class_1299.field_6084 ? "s" : "d").reduce("", String::concat);
		// Calling it again after explode must add nothing, which the size check below proves.
		creeper.spawnCaveSpiders();
		assertEquals(List.of(List.of(0.0, 64.0, 0.0, class_3417.field_14713, class_3419.field_15251, 2f, 0.8f)), world.sounds);
		assertTrue(released.matches("d{3,7}s{2,4}") && world.entities.size() == released.length(), released);
	}

	@Test
	void plainOrClientCreepersGetNoScreamDiamondsOrSpiders() {
		new class_1548(null, world).explode();
		var client = new class_1937();
		client.field_9236 = true;
		// class_1308 runs method_5959 only for class_3218 worlds, so this creeper has no goals
		// either.
		new TerrorificCreeperWithSpiderLegsEntity(type, client).explode();
		assertEquals("[[], [], [], []]", List.of(world.entities, world.sounds, client.entities, client.sounds).toString());
	}
}

/*
 * Checks server-side behaviour: glider pools in the tower chest loot, a placement limit for
 * bonfire items, Estus refills after respawn, the creative tab, coiled sword fragment wear, the
 * reinforce damage modifier and landmarks for public bonfires. Each test gets a fresh server and
 * player from its own instance, while startGame runs once for all test classes. The helpers drive
 * the world directly: use puts an item in slot 0 and clicks a block, ticks advances the server,
 * and hold sets both hands and returns the damage modifiers.
 */
package net.lantalor.bonfires_ex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import folk.sisby.surveyor.landmark.*;
import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

import wehavecookies56.bonfires.Bonfires;
import wehavecookies56.bonfires.bonfire.Bonfire;
import wehavecookies56.bonfires.data.BonfireHandler;
import wehavecookies56.bonfires.data.ReinforceHandler.ReinforceLevel;
import wehavecookies56.bonfires.items.EstusFlaskItem.Estus;
import wehavecookies56.bonfires.setup.*;

class ServerJobsTest {
	private final MinecraftServer server = new MinecraftServer();
	private final class_3222 player = server.addPlayer();

	static {
		FabricLoader.getInstance().startGame();
	}

	private static List<class_55> pools(String namespace, String path, LootTableEvents.Source source) {
		// Source.MOD counts as built-in; DATA_PACK does not.
		return class_52.load(class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(namespace, path)), source).pools();
	}

	private static class_55 gliderPool(String namespace, String path) {
		// The id must already be registered, as the GliderMods initialisers do.
		return new class_55(class_44.method_32448(1), List.of(class_219.method_932(0.2f)), List.of(class_77.method_411(class_7923.field_41178.method_10223(class_2960.method_60655(namespace, path)))));
	}

	@Test
	void towerChestGetsOneGliderPoolPerGliderModWhenBuiltin() {
		List<class_55> pools = pools("bonfires_ex", "chests/bonfire_tower_structure", LootTableEvents.Source.MOD);
		// The base pool comes first, then one pool per glider mod in this order. A data-pack table
		// or any other table keeps only its own pool.
		assertEquals(List.of(pools.get(0), gliderPool("vc_gliders", "paraglider_wood"), gliderPool("reliable_gliders", "glider")), pools);
		assertSame(ItemSetup.homeward_bone, pools.get(0).entries().get(0).item());
		assertEquals(1, pools("bonfires_ex", "chests/bonfire_tower_structure", LootTableEvents.Source.DATA_PACK).size());
		assertEquals(1, pools("minecraft", "chests/other", LootTableEvents.Source.MOD).size());
	}

	private class_1269 use(class_1792 item, int x) {
		player.method_31548().setStack(0, new class_1799(item));
		// The click targets y 63, so a placed block lands at y 64, as checked below.
		return player.interactBlock(class_1268.field_5808, new class_3965(new class_2338(x, 63, 0), class_2350.field_11036));
	}

	@Test
	void bonfiresCannotBePlacedOnTheEndIsland() {
		player.world = server.method_3847(class_1937.field_25181);
		// In the field_25181 world, x -150 is refused with a message while x 151 is allowed, so
		// the limit lies between those distances. Neither the homeward_bone nor the other world
		// adds a message, as the final size check shows.
		assertEquals(class_1269.field_5814, use(ItemSetup.ash_bone_pile, -150));
		assertEquals("A bonfire cannot be placed on the End island", player.actionBar.get(0).getString());
		assertEquals(class_1269.field_5812, use(ItemSetup.ash_bone_pile, 151));
		assertSame(BlockSetup.ash_bone_pile, player.world.method_8320(new class_2338(151, 64, 0)).method_26204());
		assertEquals(class_1269.field_5811, use(ItemSetup.homeward_bone, 0));
		player.world = server.method_3847(class_1937.field_25179);
		assertEquals(class_1269.field_5812, use(ItemSetup.ash_bone_pile, 0));
		assertEquals(1, player.actionBar.size());
	}

	private void ticks(int count) {
		for (int tick = 0; tick < count; tick++) server.tick();
	}

	@Test
	void estusIsRefilledOnTheFifthTickAfterADeathRespawn() {
		class_1799 flask = new class_1799(ItemSetup.estus_flask);
		flask.method_57379(ComponentSetup.ESTUS, new Estus(1, 7));
		class_1799 bare = new class_1799(ItemSetup.estus_flask);
		player.method_31548().setStack(3, flask);
		player.method_31548().setStack(4, bare);
		// A respawn passed true does not refill.
		server.respawn(player, true);
		ticks(5);
		assertEquals(new Estus(1, 7), flask.method_57824(ComponentSetup.ESTUS));
		server.respawn(player, false);
		// After a respawn passed false, the refill lands on the fifth tick, not the fourth, and
		// only on flasks that already carry ESTUS; the bare flask gets none.
		ticks(4);
		assertEquals(new Estus(1, 7), flask.method_57824(ComponentSetup.ESTUS));
		ticks(1);
		assertEquals(new Estus(7, 7), flask.method_57824(ComponentSetup.ESTUS));
		assertNull(bare.method_57824(ComponentSetup.ESTUS));

		flask.method_57379(ComponentSetup.ESTUS, new Estus(0, 7));
		server.respawn(player, false);
		// A refill that comes due while the player is missing from the player list is dropped and
		// not retried once the player returns.
		server.method_3760().players.clear();
		ticks(5);
		server.method_3760().players.put(player.method_5667(), player);
		ticks(5);
		assertEquals(new Estus(0, 7), flask.method_57824(ComponentSetup.ESTUS));
	}

	@Test
	void creativeTabListsBonfiresItemsThenThirteenFlasks() {
		class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("bonfires", "bonfires"));
		assertEquals("itemGroup.bonfires", tab.displayName().getString());
		assertSame(ItemSetup.coiled_sword, tab.icon().get().method_7909());
		List<class_1799> stacks = tab.getStacks();
		assertEquals(Set.of(ItemSetup.ash_bone_pile, ItemSetup.coiled_sword, ItemSetup.coiled_sword_fragment, ItemSetup.homeward_bone), Set.copyOf(stacks.subList(0, 4).stream().map(class_1799::method_7909).toList()));
		assertEquals(17, stacks.size());
		// Flask i holds Estus(i + 3, i + 3), so the thirteen flasks run from 3/3 to 15/15 after
		// the four items, whose order is not checked.
		for (int i = 0; i < 13; i++) assertEquals(new Estus(i + 3, i + 3), stacks.get(4 + i).method_57824(ComponentSetup.ESTUS));
	}

	@Test
	void coiledSwordFragmentWearsOnlyInServerWorlds() {
		class_1799 fragment = new class_1799(ItemSetup.coiled_sword_fragment);
		player.method_31548().setStack(0, fragment);
		// A use in a separately built class_1937 with no server returns field_5812 but adds no
		// wear: five uses in player.world give damage 5, and the sixth empties the stack, whose
		// maxDamage StartUpTest expects to be 6.
		assertEquals(class_1269.field_5812, ItemSetup.coiled_sword_fragment.method_7836(new class_1937(null, class_1937.field_25179, true), player, class_1268.field_5808).result());
		for (int use = 0; use < 5; use++) ItemSetup.coiled_sword_fragment.method_7836(player.world, player, class_1268.field_5808);
		assertEquals(5, fragment.damage);
		ItemSetup.coiled_sword_fragment.method_7836(player.world, player, class_1268.field_5808);
		assertTrue(fragment.method_7960());
	}

	private List<Double> hold(class_1792 main, int mainLevel, class_1792 off, int offLevel) {
		player.method_31548().setStack(0, new class_1799(main));
		player.method_31548().setStack(40, new class_1799(off));
		player.method_6118(class_1304.field_6173).method_57379(ComponentSetup.REINFORCE_LEVEL, new ReinforceLevel(mainLevel));
		player.method_6118(class_1304.field_6171).method_57379(ComponentSetup.REINFORCE_LEVEL, new ReinforceLevel(offLevel));
		player.tick();
		player.tick();
		// Every modifier value is returned, so one modifier per hand would show as two entries.
		return player.method_5996(class_5134.field_23721).modifiers.values().stream().map(class_1322::value).toList();
	}

	@Test
	void reinforceDamageCountsTheStrongerHandOnce() {
		class_1792 sword = new class_1792(new class_1792.class_1793().method_7895(100));
		double perLevel = Bonfires.CONFIG.common.reinforceDamagePerLevel();
		// Levels 2 and 3 give one modifier for level 3, not 5. A level on the homeward_bone in the
		// off hand does not count, and level 0 adds no modifier.
		assertEquals(List.of(3 * perLevel), hold(sword, 2, sword, 3));
		assertEquals(List.of(2 * perLevel), hold(sword, 2, ItemSetup.homeward_bone, 4));
		assertEquals(List.of(), hold(sword, 0, ItemSetup.homeward_bone, 4));
	}

	private Bonfire addBonfire(String name, boolean isPublic, boolean added) {
		Bonfire bonfire = new Bonfire(name, UUID.randomUUID(), new class_2338(3, 70, -4), class_1937.field_25181, isPublic);
		// Every bonfire here sits at (3, 70, -4) in the field_25181 world.
		assertEquals(added, BonfireHandler.getServerHandler(server).addBonfire(bonfire));
		return bonfire;
	}

	@Test
	void publicBonfiresHaveALandmarkInTheirDimensionUntilRemoved() {
		Map<class_2960, Landmark> end = WorldLandmarks.of(server.method_3847(class_1937.field_25181)).landmarks;
		Bonfire bonfire = addBonfire(null, true, true);
		// Landmark ids are bonfires_ex:bonfire/ plus the bonfire's UUID; a null name shows as
		// "Bonfire".
		Landmark landmark = end.get(class_2960.method_60655("bonfires_ex", "bonfire/" + bonfire.getId()));
		assertEquals(WorldLandmarks.GLOBAL, landmark.owner());
		assertEquals(bonfire.getPos(), landmark.get(LandmarkComponentTypes.POS));
		assertEquals("Bonfire", landmark.get(LandmarkComponentTypes.NAME).getString());
		assertTrue(WorldLandmarks.of(server.method_3847(class_1937.field_25179)).landmarks.isEmpty());
		// Removing an unknown id returns false and keeps the landmark.
		assertFalse(BonfireHandler.getServerHandler(server).removeBonfire(UUID.randomUUID()));
		assertEquals(1, end.size());
		assertTrue(BonfireHandler.getServerHandler(server).removeBonfire(bonfire.getId()));
		assertTrue(end.isEmpty());

		Bonfire named = addBonfire("Firelink Shrine", true, true);
		end.clear();
		// Re-adding a known bonfire returns false and does not recreate the landmark cleared
		// above. A private bonfire gets no landmark, nor does an add through a
		// BonfireHandler.Default built on its own class_1937.
		assertFalse(BonfireHandler.getServerHandler(server).addBonfire(named));
		addBonfire("Hidden", false, true);
		new BonfireHandler.Default(new class_1937(server, class_1937.field_25179, true)).addBonfire(named);
		assertTrue(end.isEmpty());
	}
}

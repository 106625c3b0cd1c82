/*
 * Checks what start-up leaves behind: SURVEYOR_AVAILABLE set by the entrypoint, a coiled sword
 * fragment maxDamage of 6, two default-enabled partner packs that each contain pack.mcmeta, the
 * data-generator entrypoint, a damage call on a fragment stack, and the player's DiscoveryHandler
 * type.
 */
package net.lantalor.bonfires_ex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import net.fabricmc.fabric.api.resource.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import wehavecookies56.bonfires.data.DiscoveryHandler;
import wehavecookies56.bonfires.setup.ItemSetup;

class StartUpTest {
	static {
		FabricLoader.getInstance().startGame();
	}

	@Test
	void entrypointRanAndMixinsAreInForce() {
		assertTrue(BonfiresExtended.SURVEYOR_AVAILABLE);
		assertEquals(6, ItemSetup.coiled_sword_fragment.maxDamage);
	}

	@Test
	void installedPartnersGetTheirPackEnabledFromTheModsFolder() {
		// Exactly two, so any other built-in pack also fails this test.
		assertEquals(2, ResourceManagerHelper.BUILTIN_PACKS.size());
		for (String partner : new String[] {"ctov", "t_and_t"}) {
			var pack = ResourceManagerHelper.BUILTIN_PACKS.get(class_2960.method_60655("bonfires_ex", "bonfires_ex_" + partner));
			assertEquals(ResourcePackActivationType.DEFAULT_ENABLED, pack.activationType());
			assertTrue(Files.exists(pack.root().resolve("pack.mcmeta")));
		}
	}

	@Test
	void datagenRunCallsTheGeneratorEntrypoint() {
		assertInstanceOf(BonfiresExtendedDataGenerator.class, FabricLoader.getInstance().runDatagen().get(0));
	}

	@Test
	void bonfiresItemStackMixinIsCancelledAndItsOtherMixinApplies() {
		class_1799 stack = new class_1799(ItemSetup.coiled_sword_fragment);
		stack.method_7970(1, null, class_1304.field_6173);
		assertEquals(1, stack.damage);
		assertInstanceOf(DiscoveryHandler.class, new net.minecraft.server.MinecraftServer().addPlayer());
	}
}

/*
 * Checks the bonfires_ex config file and what its two options change in play.
 * BonfiresExtended.CONFIG and Bonfires.CONFIG are static and outlive each test, so restoreDefaults
 * resets both options and discovery mode after every test. The server and player are fields, so
 * each test gets fresh ones: JUnit builds a new instance per test method. Spawn changes are probed
 * through setsSpawn, and bonfire visibility through the size of the last SendBonfiresToClient
 * packet.
 */
package net.lantalor.bonfires_ex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;
import net.lantalor.bonfires_ex.config.BonfiresExtendedConfig;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

import wehavecookies56.bonfires.Bonfires;
import wehavecookies56.bonfires.bonfire.Bonfire;
import wehavecookies56.bonfires.data.*;
import wehavecookies56.bonfires.packets.client.SendBonfiresToClient;
import wehavecookies56.bonfires.packets.server.RequestDimensionsFromServer;
import wehavecookies56.bonfires.setup.BlockSetup;

class ConfigJobsTest {
	/**
	 * ConfigWrapper writes to the config folder as the config name plus .json5, so this path holds
	 * only while the config is named bonfires_ex_config.
	 */
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bonfires_ex_config.json5");
	private final MinecraftServer server = new MinecraftServer();
	private final class_3222 player = server.addPlayer();

	static {
		// startGame returns at once after its first call, so all test classes share one run of the
		// main entrypoints.
		FabricLoader.getInstance().startGame();
	}

	@AfterEach
	void restoreDefaults() {
		BonfiresExtended.CONFIG.disableBedSpawn(true);
		BonfiresExtended.CONFIG.disableInvalidBonfiresCheck(true);
		Bonfires.CONFIG.common.bonfireDiscoveryMode = true;
	}

	@Test
	void configFileIsWrittenWithDefaultsReadAndSaved() throws Exception {
		// The file must already exist, since Files.delete throws NoSuchFileException otherwise;
		// removing it makes createAndLoad take the branch that saves the defaults.
		Files.delete(FILE);
		BonfiresExtendedConfig config = BonfiresExtendedConfig.createAndLoad();
		assertTrue(config.disableBedSpawn() && config.disableInvalidBonfiresCheck());
		assertTrue(Files.readString(FILE).contains("\"disableInvalidBonfiresCheck\": true"));

		// Unquoted keys are valid JSON5; the option left out keeps its default of true.
		Files.writeString(FILE, "{ disableBedSpawn: false }");
		config = BonfiresExtendedConfig.createAndLoad();
		assertFalse(config.disableBedSpawn());
		assertTrue(config.disableInvalidBonfiresCheck());
		config.disableInvalidBonfiresCheck(false);
		assertFalse(config.disableInvalidBonfiresCheck());
		// This reads the file back from disk, so it passes only if the setter saved.
		assertFalse(BonfiresExtendedConfig.createAndLoad().disableInvalidBonfiresCheck());
	}

	private boolean setsSpawn(class_2338 pos, boolean forced) {
		// A new object each time, so the reference check below counts any assignment, even of
		// equal coordinates.
		class_2338 before = player.spawnPos = new class_2338(1, 2, 3);
		player.method_26284(class_1937.field_25179, pos, 0, forced, true);
		return player.spawnPos != before;
	}

	@Test
	void bedsDoNotSetTheSpawnPointWhileTheOptionIsOn() {
		class_2338 bed = new class_2338(5, 64, 5);
		player.world.setBlockState(bed, new class_2680(new class_2244()));
		// With the option on, only the unforced call at the position holding the class_2244 block
		// is refused; a forced call, a null position and a position without that block still
		// change the spawn.
		assertFalse(setsSpawn(bed, false));
		assertTrue(setsSpawn(bed, true));
		assertTrue(setsSpawn(null, false));
		assertTrue(setsSpawn(new class_2338(6, 64, 6), false));
		BonfiresExtended.CONFIG.disableBedSpawn(false);
		assertTrue(setsSpawn(bed, false));
	}

	private Bonfire addBonfire(boolean withBlock) {
		// The block is always placed at x 7, so withBlock false gives a bonfire at x 8 with
		// nothing there.
		Bonfire bonfire = new Bonfire("Firelink", UUID.randomUUID(), new class_2338(withBlock ? 7 : 8, 64, 7), class_1937.field_25181, true);
		server.method_3847(class_1937.field_25181).setBlockState(new class_2338(7, 64, 7), new class_2680(BlockSetup.ash_bone_pile));
		BonfireHandler.getServerHandler(server).addBonfire(bonfire);
		return bonfire;
	}

	private int bonfiresSent() {
		new RequestDimensionsFromServer().handle(player);
		// Throws ClassCastException if the last packet is of another type.
		return ((SendBonfiresToClient) player.packets.get(player.packets.size() - 1)).bonfires.size();
	}

	@Test
	void invalidBonfiresCheckIsSkippedWhileTheOptionIsOn() {
		Bonfire discovered = addBonfire(false);
		addBonfire(true);
		((DiscoveryHandler) player).getDiscovered().add(discovered.getId());
		// Discovery on and check skipped: only the discovered, blockless bonfire is sent. With
		// discovery off both are sent; turning the check on drops the blockless one and deletes it
		// from the registry.
		assertEquals(1, bonfiresSent());
		Bonfires.CONFIG.common.bonfireDiscoveryMode = false;
		assertEquals(2, bonfiresSent());
		BonfiresExtended.CONFIG.disableInvalidBonfiresCheck(false);
		assertEquals(1, bonfiresSent());
		assertEquals(1, BonfireHandler.getServerHandler(server).getRegistry().getBonfires().size());
	}
}

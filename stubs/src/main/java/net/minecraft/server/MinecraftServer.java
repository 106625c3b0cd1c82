// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_1937> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer() {
		// Only the overworld and the End exist, with no Nether.
		worlds.put(class_1937.field_25179, new class_1937(this, class_1937.field_25179, false));
		worlds.put(class_1937.field_25181, new class_1937(this, class_1937.field_25181, false));
	}

	public class_3324 method_3760() { return playerManager; }
	public class_1937 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

	public class_3222 addPlayer() {
		class_3222 player = new class_3222(this, method_3847(class_1937.field_25179), UUID.randomUUID());
		playerManager.players.put(player.method_5667(), player);
		return player;
	}

	/**
	 * Fires only the end-of-tick listeners; a game tick also fires START_SERVER_TICK and ticks the
	 * worlds.
	 */
	public void tick() { ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this)); }

	// A new player entity takes the old one's place, keeping its inventory; alive is false after a death.
	public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
		class_3222 newPlayer = new class_3222(this, oldPlayer.world, oldPlayer.method_5667());
		// Copies every slot even when alive is false, while the game keeps items after a death
		// only under keepInventory.
		for (int slot = 0; slot < oldPlayer.method_31548().method_5439(); slot++) newPlayer.method_31548().setStack(slot, oldPlayer.method_31548().method_5438(slot));
		playerManager.players.put(newPlayer.method_5667(), newPlayer);
		ServerPlayerEvents.AFTER_RESPAWN.listeners().forEach(listener -> listener.afterRespawn(oldPlayer, newPlayer, alive));
		return newPlayer;
	}
}

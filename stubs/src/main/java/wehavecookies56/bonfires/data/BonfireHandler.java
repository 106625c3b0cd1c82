// Stand-in for the Bonfires mod's BonfireHandler.
package wehavecookies56.bonfires.data;

import java.util.*;

import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;
import wehavecookies56.bonfires.bonfire.*;

public class BonfireHandler {
	/**
	 * Bonfires stay in memory only, unlike the mod, which saves them with the world.
	 */
	private static final Map<MinecraftServer, Default> SERVER_HANDLERS = new WeakHashMap<>();
	public static synchronized Default getServerHandler(MinecraftServer server) { return SERVER_HANDLERS.computeIfAbsent(server, key -> new Default(key.method_3847(class_1937.field_25179))); }

	public static class Default {
		class_1937 provider;
		BonfireRegistry registry = new BonfireRegistry();
		public Default(class_1937 provider) { this.provider = provider; }
		public BonfireRegistry getRegistry() { return registry; }
		public boolean addBonfire(Bonfire bonfire) { return registry.getBonfires().putIfAbsent(bonfire.getId(), bonfire) == null; }
		public boolean removeBonfire(UUID id) { return registry.getBonfires().remove(id) != null; }
	}
}

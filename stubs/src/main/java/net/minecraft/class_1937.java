// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = key("overworld");
	public static final class_5321<class_1937> field_25181 = key("the_end");
	private static final class_2680 AIR = new class_2680(new class_2248());
	public final boolean field_9236;
	private final MinecraftServer server;
	private final class_5321<class_1937> registryKey;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();

	public class_1937(MinecraftServer server, class_5321<class_1937> registryKey, boolean isClient) {
		this.server = server;
		this.registryKey = registryKey;
		field_9236 = isClient;
	}

	private static class_5321<class_1937> key(String path) { return new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", path)); }
	public boolean method_8608() { return field_9236; }
	public MinecraftServer method_8503() { return server; }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }
	/**
	 * Only stores the state, whereas World's version also notifies neighbours and returns whether
	 * anything changed.
	 */
	public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
	public class_5321<class_1937> method_27983() { return registryKey; }
}

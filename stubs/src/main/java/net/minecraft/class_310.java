// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
	private static class_310 instance;
	public final File field_1697 = FabricLoader.getInstance().getGameDir().toFile();
	private final class_276 framebuffer = new class_276(854, 480);

	public static synchronized class_310 method_1551() {
		if (instance == null) instance = new class_310();
		return instance;
	}

	public class_276 method_1522() {
		return framebuffer;
	}
}

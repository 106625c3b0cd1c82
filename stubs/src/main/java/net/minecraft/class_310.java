// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
	private static class_310 instance;
	public final File field_1697 = FabricLoader.getInstance().getGameDir().toFile();
	// The window's framebuffer, holding the last frame drawn.
	private final class_1011 framebuffer = new class_1011(class_1011.class_1012.field_4997, 854, 480, false);

	public static synchronized class_310 method_1551() {
		if (instance == null) instance = new class_310();
		return instance;
	}

	public class_1011 method_1522() { return framebuffer; }
}

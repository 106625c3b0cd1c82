// Stand-in for Minecraft's Text.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.Gson;
import net.fabricmc.loader.api.*;

public record class_2561(String text, boolean translatable) {
	private static Map<String, String> language;

	public static class_2561 method_43470(String text) { return new class_2561(text, false); }
	public static class_2561 method_43471(String key) { return new class_2561(key, true); }
	/**
	 * Translation reads only the mods' en_us files, never the game's own language files or the
	 * player's chosen language.
	 */
	public String getString() { return translatable ? language().getOrDefault(text, text) : text; }
	@Override
	public String toString() { return getString(); }

	@SuppressWarnings("unchecked")
	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
				for (Path file : mod.findPath("assets/" + mod.getId() + "/lang/en_us.json").stream().toList()) {
					try {
						language.putAll(new Gson().fromJson(Files.readString(file), Map.class));
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				}
			}
		}
		return language;
	}
}

// Stand-in for Minecraft's LootTable.
package net.minecraft;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;

public record class_52(List<class_55> pools) {
	// Reads a table's JSON (item entries, constant rolls) from the class path, then the MODIFY listeners change it.
	public static class_52 load(class_5321<class_52> key, LootTableEvents.Source source) {
		class_2960 id = key.method_29177();
		class_53 builder = new class_53();
		try (InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json")) {
			JsonObject table = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			for (JsonElement element : table.getAsJsonArray("pools")) {
				JsonObject pool = element.getAsJsonObject();
				class_55.class_56 poolBuilder = class_55.method_347().method_352(class_44.method_32448(pool.get("rolls").getAsFloat()));
				for (JsonElement entry : pool.getAsJsonArray("entries")) {
					String[] item = entry.getAsJsonObject().get("name").getAsString().split(":");
					// Any entry field but name, and any pool field but rolls, is ignored, so
					// conditions and functions written in the file have no effect here.
					poolBuilder.method_351(class_77.method_411(class_7923.field_41178.method_10223(class_2960.method_60655(item[0], item[1]))));
				}
				builder.method_336(poolBuilder);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		LootTableEvents.MODIFY.listeners().forEach(listener -> listener.modifyLootTable(key, builder, source, null));
		return new class_52(List.copyOf(builder.pools));
	}

	public static class class_53 {
		private final List<class_55> pools = new ArrayList<>();

		public class_53 method_336(class_55.class_56 pool) { pools.add(pool.build()); return this; }
	}
}

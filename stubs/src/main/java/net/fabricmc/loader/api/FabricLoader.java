// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();
	private boolean started;

	private FabricLoader() {
		try {
			// Mods come only from fabric.mod.json files on the class path; Fabric Loader also
			// loads jars from the mods folder.
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject metadata = new JsonParser().parse(reader).getAsJsonObject();
					String id = metadata.get("id").getAsString();
					URI uri = url.toURI();
					// A folder or a jar, maybe twice on the class path.
					if (!mods.containsKey(id)) mods.put(id, new ModContainer(metadata, uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent()));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return mods.containsKey(id); }
	public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
	public Collection<ModContainer> getAllMods() { return mods.values(); }
	public Path getGameDir() { return Path.of(System.getProperty("fabric.gameDir", ".")); }
	public Path getConfigDir() { return getGameDir().resolve("config"); }

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (ModContainer mod : mods.values()) {
			for (String className : mod.getEntrypoints(key)) {
				try {
					// Each entry must be a class name with a no-argument constructor; Fabric
					// Loader also accepts field and method references written with ::.
					entrypoints.add(type.cast(Class.forName(className).getDeclaredConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + className, e);
				}
			}
		}
		return entrypoints;
	}

	// The host calls this when the game starts; the "main" entrypoints run once.
	public synchronized void startGame() {
		if (started) return;
		started = true;
		getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
	}

	// A data generation run: each "fabric-datagen" entrypoint gets the generator, and they are returned.
	public List<DataGeneratorEntrypoint> runDatagen() {
		List<DataGeneratorEntrypoint> entrypoints = getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
		entrypoints.forEach(entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
		return entrypoints;
	}
}

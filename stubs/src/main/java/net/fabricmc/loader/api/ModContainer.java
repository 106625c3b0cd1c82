// Stand-in for Fabric Loader's ModContainer.
package net.fabricmc.loader.api;

import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

public record ModContainer(JsonObject metadata, Path root) {
	/**
	 * The id is read straight from the metadata JSON here, while Fabric Loader's ModContainer has
	 * no getId and gives it through getMetadata().getId().
	 */
	public String getId() { return metadata.get("id").getAsString(); }

	public Optional<Path> findPath(String file) {
		Path path = root.resolve(file);
		return Files.exists(path) ? Optional.of(path) : Optional.empty();
	}

	List<String> getEntrypoints(String key) { return names(metadata.has("entrypoints") ? metadata.getAsJsonObject("entrypoints").get(key) : null); }
	public List<String> getMixinConfigs() { return names(metadata.get("mixins")); }

	private static List<String> names(JsonElement array) {
		List<String> names = new ArrayList<>();
		if (array != null) array.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
		return names;
	}
}

// Stand-in for Fabric Loader's ModContainer.
package net.fabricmc.loader.api;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

public class ModContainer {
	private final JsonObject metadata;
	private final Path root;

	ModContainer(JsonObject metadata, URL metadataUrl) throws IOException {
		this.metadata = metadata;
		try {
			URI uri = metadataUrl.toURI();
			root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent();
		} catch (URISyntaxException e) {
			throw new UncheckedIOException(new IOException(e));
		}
	}

	public String getId() {
		return metadata.get("id").getAsString();
	}

	public Optional<Path> findPath(String file) {
		Path path = root.resolve(file);
		return Files.exists(path) ? Optional.of(path) : Optional.empty();
	}

	List<String> getEntrypoints(String key) {
		return names(metadata.has("entrypoints") ? metadata.getAsJsonObject("entrypoints").get(key) : null);
	}

	public List<String> getMixinConfigs() {
		return names(metadata.get("mixins"));
	}

	private static List<String> names(JsonElement array) {
		List<String> names = new ArrayList<>();
		if (array != null) array.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
		return names;
	}
}

// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import java.nio.file.Path;
import java.util.*;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public final class ResourceManagerHelper {
	public static final Map<class_2960, BuiltinPack> BUILTIN_PACKS = new LinkedHashMap<>();

	public record BuiltinPack(Path root, ResourcePackActivationType activationType) {}

	public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
		return container.findPath("resourcepacks/" + id.method_12832())
				.map(root -> BUILTIN_PACKS.put(id, new BuiltinPack(root, activationType)) == null)
				.orElse(false);
	}
}

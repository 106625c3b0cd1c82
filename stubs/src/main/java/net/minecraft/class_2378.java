// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final class_2960 key;
	private final Map<class_2960, T> entries = new LinkedHashMap<>();
	public class_2378(String name) { key = class_2960.method_60655("minecraft", name); }

	/**
	 * Accepts entries at any time, while a game registry is frozen after startup and then refuses
	 * new ones.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration " + id);
		return entry;
	}

	public Set<Map.Entry<class_5321<T>, T>> method_29722() {
		Set<Map.Entry<class_5321<T>, T>> entrySet = new LinkedHashSet<>();
		entries.forEach((id, entry) -> entrySet.add(Map.entry(new class_5321<>(key, id), entry)));
		return entrySet;
	}

	public class_2960 method_10221(T entry) {
		for (Map.Entry<class_2960, T> registered : entries.entrySet()) if (registered.getValue() == entry) return registered.getKey();
		return null;
	}

	public T method_10223(class_2960 id) { return entries.get(id); }
}

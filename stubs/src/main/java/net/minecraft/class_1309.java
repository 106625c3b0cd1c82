// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1309 {
	/**
	 * Only the attack-damage attribute exists, so method_5996 gives null for any other, while a
	 * LivingEntity also holds health, speed and more.
	 */
	private final Map<class_2960, class_1324> attributes = Map.of(class_5134.field_23721, new class_1324());
	private final Map<class_1304, class_1799> lastEquipment = new EnumMap<>(class_1304.class);
	public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }

	public abstract class_1799 method_6118(class_1304 slot);
	public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); }
	public class_1324 method_5996(class_2960 attribute) { return attributes.get(attribute); }
	public void tick() { method_30129(); }

	// The slots whose stack was swapped since the last tick, or null when none was.
	private Map<class_1304, class_1799> method_30129() {
		Map<class_1304, class_1799> changes = new EnumMap<>(class_1304.class);
		for (class_1304 slot : class_1304.values()) {
			class_1799 stack = method_6118(slot);
			if (lastEquipment.put(slot, stack) != stack) changes.put(slot, stack);
		}
		return changes.isEmpty() ? null : changes;
	}
}

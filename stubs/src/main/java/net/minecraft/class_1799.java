// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null);
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	public int count;
	public int damage;

	public class_1799(class_1792 item) {
		this.item = item;
		count = item == null ? 0 : 1;
	}

	public boolean method_31574(class_1792 item) { return this.item == item; }

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }

	// Wears a damageable stack; it breaks (one less in the stack) when the damage reaches the item's max damage.
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (method_7960() || item.maxDamage <= 0) return;
		damage += amount;
		if (damage >= item.maxDamage) {
			count--;
			damage = 0;
		}
	}
}

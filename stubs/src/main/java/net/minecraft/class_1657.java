// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
	public class_1937 world;
	private final UUID uuid;
	private final class_1661 inventory = new class_1661();
	public final List<class_2561> chat = new ArrayList<>();
	public final List<class_2561> actionBar = new ArrayList<>();

	public class_1657(class_1937 world, UUID uuid) {
		this.world = world;
		this.uuid = uuid;
	}

	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return world; }
	/**
	 * The main hand is always slot 0 here, where a PlayerEntity follows its selected hotbar slot.
	 */
	public class_1661 method_31548() { return inventory; }

	// The main hand holds the first slot, the off hand the last.
	@Override
	public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slot == class_1304.field_6173 ? 0 : inventory.method_5439() - 1); }
	public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBar : chat).add(message); }
}

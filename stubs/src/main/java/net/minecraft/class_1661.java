// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[41];
	public class_1661() { Arrays.fill(stacks, class_1799.EMPTY); }
	public int method_5439() { return stacks.length; }
	/**
	 * A slot at or past the size throws here, unlike Minecraft's PlayerInventory, which gives the
	 * empty stack.
	 */
	public class_1799 method_5438(int slot) { return stacks[slot]; }
	public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }
}

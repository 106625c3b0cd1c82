// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1793 settings) {
		super(settings);
		this.block = block;
	}

	public class_2248 method_7711() { return block; }

	/**
	 * Always places, with none of BlockItem's checks on the target spot.
	 */
	public class_1269 place(class_1937 world, class_3965 hit, class_1799 stack) {
		world.setBlockState(hit.method_17777().method_10093(hit.method_17780()), new class_2680(block));
		stack.count--;
		return class_1269.field_5812;
	}
}

// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.*;

public class class_332 {
	public record DrawnText(String text, int x, int y, boolean shadow, int[] scissor) {}

	public final List<DrawnText> drawn = new ArrayList<>();
	public int[] scissor;

	/**
	 * Holds a single rectangle, where DrawContext stacks nested scissors and intersects them.
	 */
	public void method_44379(int x1, int y1, int x2, int y2) {
		scissor = new int[] {x1, y1, x2, y2};
	}

	public void method_44380() { scissor = null; }

	public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		drawn.add(new DrawnText(text, x, y, shadow, scissor));
		return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
	}
}

// Stand-in for Minecraft's Framebuffer.
package net.minecraft;

public class class_276 {
	public final int width;
	public final int height;
	public final int[] pixels;

	public class_276(int width, int height) {
		this.width = width;
		this.height = height;
		pixels = new int[width * height];
	}
}

// Stand-in for Minecraft's NativeImage.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
	private final class_1012 format;
	private final int width;
	private final int height;
	public final int[] pixels;

	public enum class_1012 {
		field_4997 // RGBA
	}

	public class_1011(class_1012 format, int width, int height, boolean useStb) {
		this.format = format;
		this.width = width;
		this.height = height;
		pixels = new int[width * height];
	}

	public class_1012 method_4318() { return format; }
	public int method_4307() { return width; }
	public int method_4323() { return height; }
	public int method_4315(int x, int y) { return pixels[y * width + x]; }
	public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; }

	public void method_4325(File file) throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, width, height, pixels, 0, width);
		ImageIO.write(image, "png", file);
	}

	/**
	 * Frees nothing, unlike NativeImage, whose close releases its native pixel memory.
	 */
	@Override
	public void close() {
	}
}

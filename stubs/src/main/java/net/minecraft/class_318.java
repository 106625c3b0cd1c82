// Stand-in for Minecraft's ScreenshotRecorder.
package net.minecraft;

public final class class_318 {
	public static class_1011 method_1663(class_276 framebuffer) {
		class_1011 image = new class_1011(class_1011.class_1012.field_4997, framebuffer.width, framebuffer.height, false);
		for (int y = 0; y < framebuffer.height; y++) {
			for (int x = 0; x < framebuffer.width; x++) image.method_4305(x, y, framebuffer.pixels[y * framebuffer.width + x]);
		}
		return image;
	}
}

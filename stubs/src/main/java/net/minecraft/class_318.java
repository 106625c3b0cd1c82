// Stand-in for Minecraft's ScreenshotRecorder.
package net.minecraft;

public final class class_318 {
	/**
	 * Copies pixels instead of reading back GPU memory.
	 */
	public static class_1011 method_1663(class_1011 framebuffer) {
		class_1011 image = new class_1011(framebuffer.method_4318(), framebuffer.method_4307(), framebuffer.method_4323(), false);
		System.arraycopy(framebuffer.pixels, 0, image.pixels, 0, image.pixels.length);
		return image;
	}
}

// Stand-in for the Bonfires mod's ScreenshotUtils.
package wehavecookies56.bonfires.client;

import java.io.*;
import java.util.UUID;

import net.minecraft.*;

public class ScreenshotUtils {
	public static void takeScreenshot(String name, UUID id) {
		File directory = new File(class_310.method_1551().field_1697, "bonfires");
		directory.mkdirs();
		try (class_1011 image = class_318.method_1663(class_310.method_1551().method_1522())) {
			image.method_4325(new File(directory, name + "_" + id + ".png"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

package net.lantalor.bonfires_ex.mixin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import net.minecraft.class_1011;
import net.minecraft.class_310;
import net.minecraft.class_318;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "wehavecookies56/bonfires/client/ScreenshotUtils")
public class ScreenshotUtilsMixin {
	private static final Logger LOGGER = LoggerFactory.getLogger("BonfireResizer");

	/**
	 * Intercepts the takeScreenshot method to downscale to 320x180.
	 */
	@Inject(
		method = "takeScreenshot", 
		at = @At("HEAD"), 
		cancellable = true,
		remap = false
	)
	private static void onTakeScreenshot(String bonfireName, UUID bonfireUUID, CallbackInfo ci) {

		Path path = Paths.get(class_310.method_1551().field_1697.getPath(), "bonfires");
		// Characters not allowed in file names become underscores. The UUID suffix keeps bonfires
		// with the same name from sharing a file.
		String nameNoInvalid = bonfireName.replaceAll("[\\\\/:*?\"<>|]", "_").toLowerCase();
		String fileName = nameNoInvalid + "_" + bonfireUUID.toString() + ".png";
		File fileToCreate = new File(path.toFile(), fileName);

		// A failed directory creation is only logged. The later write then fails and is logged as
		// well.
		try {
			Files.createDirectories(path);
		} catch (IOException e) {
			LOGGER.error("Failed to create bonfires storage directory", e);
		}

		// Capture the full-size screenshot data
		class_1011 fullImage = class_318.method_1663(class_310.method_1551().method_1522());
		
		// Define target dimensions
		int targetWidth = 320;
		// The size is always 320x180 whatever the source's proportions, so a source with other
		// proportions is stretched.
		int targetHeight = 180;
		
		// Create new image of the target size
		// method_4318() gets the pixel format of the original image
		class_1011 resizedImage = new class_1011(fullImage.method_4318(), targetWidth, targetHeight, false);

		try {
			for (int y = 0; y < targetHeight; ++y) {
				for (int x = 0; x < targetWidth; ++x) {
					// Map the new coordinates back to the source image
					// We use integer division to find the closest source pixel
					int srcX = (x * fullImage.method_4307()) / targetWidth;
					// This is nearest-pixel sampling. With a 1080-high source, y=179 reads row
					// 179*1080/180 = 1074, which stays in range because y < 180.
					int srcY = (y * fullImage.method_4323()) / targetHeight;

					// Get pixel from source and set it in the resized image
					resizedImage.method_4305(x, y, fullImage.method_4315(srcX, srcY));
				}
			}

			// Write the resized image to the file
			resizedImage.method_4325(fileToCreate);
			LOGGER.info("Successfully saved downscaled bonfire thumbnail: {}", fileName);

		} catch (IOException e) {
			// A failed save is only logged. The original method is still cancelled, so nothing
			// else is written.
			LOGGER.warn("Failed saving downscaled screenshot", e);
		} finally {
			// Release native memory
			fullImage.close();
			// Closing in finally frees both images even when sampling or writing throws.
			resizedImage.close();
		}

		// Cancel the original logic
        ci.cancel();
	}
}

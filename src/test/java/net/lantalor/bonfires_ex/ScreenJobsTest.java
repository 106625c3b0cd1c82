/*
 * Checks how bonfire names are drawn, the name field's length cap and the saved screenshot. The
 * class_332 context records each draw with its scissor rectangle, position and shadow flag, and
 * lastDraw inspects the newest one. A name wider than its space must be clipped and shifted left
 * by at most the overflow; a short one is centred with no scissor.
 */
package net.lantalor.bonfires_ex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import wehavecookies56.bonfires.client.ScreenshotUtils;
import wehavecookies56.bonfires.client.gui.*;
import wehavecookies56.bonfires.client.gui.widgets.BonfireButton;

class ScreenJobsTest {
	private static final String LONG_NAME = "The Great Hollow Bonfire"; // 24 characters, 144 px
	private final BonfireScreen screen = new BonfireScreen();
	private final class_332 context = new class_332();

	static {
		FabricLoader.getInstance().startGame();
	}

	/**
	 * Also requires that the scissor was cleared after drawing. The overflow is the name's 144 px
	 * minus the clip width, e.g. 144 - 92 = 52 for the button.
	 */
	private class_332.DrawnText lastDraw(int[] scissor, int leftX, int overflow) {
		class_332.DrawnText text = context.drawn.get(context.drawn.size() - 1);
		assertNull(context.scissor);
		assertArrayEquals(scissor, text.scissor());
		assertTrue(text.x() <= leftX && text.x() >= leftX - overflow && !text.shadow(), text.toString());
		return text;
	}

	@Test
	void longNamesScrollInsideTheirWindowAndShortOnesStayCentred() {
		new BonfireButton(screen, LONG_NAME, 10, 20, 100, 20).method_48579(context, 0, 0, 0);
		// The button at x 10 with width 100 clips 4 px in from each side, 14 to 106.
		assertEquals(26, lastDraw(new int[] {14, 20, 106, 40}, 14, 144 - 92).y());
		new BonfireButton(screen, "Firelink", 10, 20, 100, 20).method_48579(context, 0, 0, 0);
		// "Firelink" is 48 px, centred on 10 + 100 / 2 = 60, so it starts at 36.
		lastDraw(null, 60 - 24, 0);
		screen.drawCenteredStringNoShadow(context, screen.font, LONG_NAME, 200, 50, 0xFFFFFF);
		lastDraw(new int[] {163, 40, 237, 69}, 163, 144 - 74);
		screen.drawSelectedBonfire(context, LONG_NAME, 30, 60);
		lastDraw(new int[] {30, 60, 110, 71}, 30, 144 - 80);
	}

	@Test
	void nameFieldTakesTwentyFourCharacters() {
		CreateBonfireScreen create = new CreateBonfireScreen();
		create.method_25426();
		create.nameBox.write("x".repeat(30));
		assertEquals("x".repeat(24), create.nameBox.getText());
	}

	@Test
	void screenshotIsSaved320By180AndAFailedWriteIsOnlyLogged() throws Exception {
		class_1011 frame = class_310.method_1551().method_1522();
		// Each pixel holds its index under full alpha, so sampling the wrong pixel shows up.
		for (int i = 0; i < frame.pixels.length; i++) frame.pixels[i] = 0xFF000000 | i;
		UUID id = UUID.randomUUID();
		ScreenshotUtils.takeScreenshot("My:Fire?", id);
		// "My:Fire?" must become my_fire__ in the file name.
		var image = ImageIO.read(new File(class_310.method_1551().field_1697, "bonfires/my_fire__" + id + ".png"));
		assertEquals("320x180", image.getWidth() + "x" + image.getHeight());
		// The 854 by 480 frame is sampled by integer division: 319 * 854 / 320 = 851 and 179 * 480
		// / 180 = 477.
		assertEquals(frame.method_4315(319 * 854 / 320, 179 * 480 / 180), image.getRGB(319, 179));
		assertEquals(frame.method_4315(100 * 854 / 320, 90 * 480 / 180), image.getRGB(100, 90));

		// A directory at the target file's path makes the write fail.
		Files.createDirectories(class_310.method_1551().field_1697.toPath().resolve("bonfires/blocked_" + id + ".png/x"));
		assertDoesNotThrow(() -> ScreenshotUtils.takeScreenshot("Blocked", id));
	}
}

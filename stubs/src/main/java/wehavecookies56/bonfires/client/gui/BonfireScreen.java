// Stand-in for the Bonfires mod's BonfireScreen.
package wehavecookies56.bonfires.client.gui;

import net.minecraft.*;

public class BonfireScreen {
	public final class_327 font = new class_327();
	public void drawCenteredStringNoShadow(class_332 context, class_327 font, String text, int x, int y, int color) { context.method_51433(font, text, x - font.method_1727(text) / 2, y, color, false); }
	public void drawSelectedBonfire(class_332 context, String name, int x, int y) { context.method_51433(font, name, x, y, 0xFFFFFF, false); }
}

// Stand-in for the Bonfires mod's BonfireButton.
package wehavecookies56.bonfires.client.gui.widgets;

import net.minecraft.*;
import wehavecookies56.bonfires.client.gui.BonfireScreen;

public class BonfireButton extends class_4185 {
	private final BonfireScreen parent;
	private final String name;

	public BonfireButton(BonfireScreen parent, String name, int x, int y, int width, int height) {
		super(x, y, width, height, class_2561.method_43470(name), button -> {}, message -> message);
		this.parent = parent;
		this.name = name;
	}

	@Override
	public void method_48579(class_332 context, int mouseX, int mouseY, float delta) { parent.drawCenteredStringNoShadow(context, parent.font, name, method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, 0xFFFFFF); }
}

// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 {
	protected int field_22758;
	protected int field_22759;
	private final int x;
	private final int y;

	public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
		this.x = x;
		this.y = y;
		field_22758 = width;
		field_22759 = height;
	}

	public int method_46426() { return x; }
	public int method_46427() { return y; }

	/**
	 * Draws nothing, unlike ButtonWidget, which renders its texture and message.
	 */
	public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public interface class_7841 {
		class_2561 createNarrationMessage(class_2561 message);
	}
}

// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 {
	private String text = "";
	private int maxLength = 32;

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		write("");
	}

	public void write(String typed) {
		// Appends at the end, ignoring any cursor or selection.
		text = text + typed;
		if (text.length() > maxLength) text = text.substring(0, maxLength);
	}

	public String getText() { return text; }
}

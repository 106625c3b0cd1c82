// Stand-in for Minecraft's Direction, up and down only.
package net.minecraft;

public enum class_2350 {
	field_11033(-1), // DOWN
	field_11036(1); // UP

	final int y;

	class_2350(int y) { this.y = y; }
}

// Stand-in for Minecraft's EquipmentSlot, the two hands only.
package net.minecraft;

public enum class_1304 {
	field_6173, // MAINHAND
	field_6171 // OFFHAND
}

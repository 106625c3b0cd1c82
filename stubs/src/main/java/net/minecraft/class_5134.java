// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public final class class_5134 {
	public static final class_2960 field_23721 = class_2960.method_60655("minecraft", "generic.attack_damage");
}

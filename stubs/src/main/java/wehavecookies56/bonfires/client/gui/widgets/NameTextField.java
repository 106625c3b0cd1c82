// Stand-in for the Bonfires mod's NameTextField.
package wehavecookies56.bonfires.client.gui.widgets;

import net.minecraft.class_342;

public class NameTextField extends class_342 {
}

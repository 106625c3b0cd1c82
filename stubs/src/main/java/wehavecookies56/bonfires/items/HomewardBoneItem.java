// Stand-in for the Bonfires mod's HomewardBoneItem.
package wehavecookies56.bonfires.items;

import net.minecraft.class_1792;

public class HomewardBoneItem extends class_1792 {
	public HomewardBoneItem(class_1793 settings) { super(settings); }
}

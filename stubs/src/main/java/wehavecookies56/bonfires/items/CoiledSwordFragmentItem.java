// Stand-in for the Bonfires mod's CoiledSwordFragmentItem.
package wehavecookies56.bonfires.items;

import net.minecraft.*;

public class CoiledSwordFragmentItem extends HomewardBoneItem {
	public CoiledSwordFragmentItem(class_1793 settings) { super(settings); }
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22427(user.method_5998(hand)); }
}

// Stand-in for the Bonfires mod's ItemSetup.
package wehavecookies56.bonfires.setup;

import net.minecraft.*;
import wehavecookies56.bonfires.items.*;

public class ItemSetup {
	public static final class_1747 ash_bone_pile = new class_1747(BlockSetup.ash_bone_pile, new class_1792.class_1793());
	public static final EstusFlaskItem estus_flask = new EstusFlaskItem(new class_1792.class_1793());
	public static final class_1792 coiled_sword = new class_1792(new class_1792.class_1793());
	public static final CoiledSwordFragmentItem coiled_sword_fragment = new CoiledSwordFragmentItem(new class_1792.class_1793());
	public static final HomewardBoneItem homeward_bone = new HomewardBoneItem(new class_1792.class_1793());
}

// Stand-in for the Bonfires mod's BlockSetup.
package wehavecookies56.bonfires.setup;

import net.minecraft.class_2248;

public class BlockSetup {
	public static final class_2248 ash_bone_pile = new class_2248();
}

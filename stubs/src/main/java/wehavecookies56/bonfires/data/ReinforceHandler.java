// Stand-in for the Bonfires mod's ReinforceHandler.
package wehavecookies56.bonfires.data;

import net.minecraft.class_1799;
import wehavecookies56.bonfires.setup.ComponentSetup;

public class ReinforceHandler {
	public record ReinforceLevel(int level) {}

	public static boolean canReinforce(class_1799 stack) { return stack.method_7909().maxDamage > 0; }
	public static ReinforceLevel getReinforceLevel(class_1799 stack) { return stack.method_57824(ComponentSetup.REINFORCE_LEVEL); }
}

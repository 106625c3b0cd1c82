// Stand-in for the Bonfires mod's ComponentSetup.
package wehavecookies56.bonfires.setup;

import net.minecraft.class_9331;
import wehavecookies56.bonfires.data.ReinforceHandler;
import wehavecookies56.bonfires.items.EstusFlaskItem;

public class ComponentSetup {
	public static final class_9331<EstusFlaskItem.Estus> ESTUS = new class_9331<>();
	public static final class_9331<ReinforceHandler.ReinforceLevel> REINFORCE_LEVEL = new class_9331<>();
}

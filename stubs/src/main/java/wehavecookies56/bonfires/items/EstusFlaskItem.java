// Stand-in for the Bonfires mod's EstusFlaskItem.
package wehavecookies56.bonfires.items;

import net.minecraft.class_1792;

public class EstusFlaskItem extends class_1792 {
	public EstusFlaskItem(class_1793 settings) { super(settings); }

	public record Estus(int uses, int maxUses) {}
}

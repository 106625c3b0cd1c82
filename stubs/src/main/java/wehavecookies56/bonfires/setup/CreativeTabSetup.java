// Stand-in for the Bonfires mod's CreativeTabSetup.
package wehavecookies56.bonfires.setup;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.*;

public class CreativeTabSetup {
	public static void init() {
		class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("bonfires", "bonfires"), FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("itemGroup.bonfires"))
				.method_47320(() -> new class_1799(ItemSetup.estus_flask))
				.method_47317((displayContext, entries) -> class_7923.field_41178.method_29722().stream()
						.filter(entry -> entry.getKey().method_29177().method_12836().equals("bonfires"))
						.forEach(entry -> entries.method_45421(entry.getValue())))
				.method_47324());
	}
}

/*
 * Each method registers a LootTableEvents.MODIFY listener that changes only the built-in
 * bonfires_ex:chests/bonfire_tower_structure table. The listener appends one extra pool holding a
 * single item from another mod. The pool gets 1.0 through class_44.method_32448 and a 0.2
 * class_219 condition. Calling both methods adds two pools, and calling one method twice registers
 * two listeners.
 */
package net.lantalor.bonfires_ex.util;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class LootTableModifier {
	/**
	 * The key is built once and compared with each table key by equals.
	 */
	private static final class_5321<class_52> TARGET_LOOT_TABLE = class_5321.method_29179(class_7924.field_50079,
			class_2960.method_60655("bonfires_ex", "chests/bonfire_tower_structure"));

	public static void addVCGliders() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// Exclude data-pack provided loot tables
			if (!source.isBuiltin() || !TARGET_LOOT_TABLE.equals(key)) return;
			class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_44.method_32448(1.0f))
					.method_356(class_219.method_932(0.2f))
					.method_351(class_77.method_411(class_7923.field_41178.method_10223(class_2960.method_60655("vc_gliders", "paraglider_wood"))));
			// The pool is appended next to the table's existing pools rather than replacing them.
			tableBuilder.method_336(poolBuilder);
		});
	}

	public static void addReliableGliders() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// Exclude data-pack provided loot tables
			if (!source.isBuiltin() || !TARGET_LOOT_TABLE.equals(key)) return;
			// Same structure as addVCGliders, but the entry is looked up as
			// reliable_gliders:glider when the listener runs.
			class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_44.method_32448(1.0f))
					.method_356(class_219.method_932(0.2f))
					.method_351(class_77.method_411(class_7923.field_41178.method_10223(class_2960.method_60655("reliable_gliders", "glider"))));
			tableBuilder.method_336(poolBuilder);
		});
	}
}

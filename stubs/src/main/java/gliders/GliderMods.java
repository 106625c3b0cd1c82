// Stand-in for the two glider mods, each registering its glider item.
package gliders;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class GliderMods {
	static void registerGlider(String mod, String name) {
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(mod, name), new class_1792(new class_1792.class_1793()));
	}

	public static class VcGliders implements ModInitializer {
		@Override public void onInitialize() { registerGlider("vc_gliders", "paraglider_wood"); }
	}

	public static class ReliableGliders implements ModInitializer {
		@Override public void onInitialize() { registerGlider("reliable_gliders", "glider"); }
	}
}

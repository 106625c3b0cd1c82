// Stand-in for the Bonfires mod's main class and entrypoint.
package wehavecookies56.bonfires;

import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import wehavecookies56.bonfires.setup.*;

public class Bonfires implements ModInitializer {
	/**
	 * Fixed defaults with no config file behind them, unlike the mod, whose config is read from
	 * file.
	 */
	public static final Config CONFIG = new Config();
	public static final class_2960 reinforceDamageModifier = class_2960.method_60655("bonfires", "reinforce_damage");

	public static class Config {
		public final Common common = new Common();
	}

	public static class Common {
		public double reinforceDamagePerLevel = 0.5;
		public boolean bonfireDiscoveryMode = true;
		public double reinforceDamagePerLevel() { return reinforceDamagePerLevel; }
		public boolean bonfireDiscoveryMode() { return bonfireDiscoveryMode; }
	}

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("bonfires", "ash_bone_pile"), BlockSetup.ash_bone_pile);
		Map.of("ash_bone_pile", ItemSetup.ash_bone_pile, "estus_flask", ItemSetup.estus_flask, "coiled_sword", ItemSetup.coiled_sword, "coiled_sword_fragment", ItemSetup.coiled_sword_fragment, "homeward_bone", ItemSetup.homeward_bone)
				.forEach((name, item) -> class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("bonfires", name), item));
		CreativeTabSetup.init();
	}
}

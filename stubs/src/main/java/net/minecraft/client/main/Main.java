// Stand-in for Minecraft's launcher, playing the example.
package net.minecraft.client.main;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import wehavecookies56.bonfires.items.EstusFlaskItem.Estus;
import wehavecookies56.bonfires.setup.*;

public class Main {
	public static void main(String[] args) {
		FabricLoader.getInstance().startGame();
		MinecraftServer server = new MinecraftServer();
		class_3222 player = server.addPlayer();
		player.method_31548().setStack(0, new class_1799(ItemSetup.estus_flask));
		player.method_6118(class_1304.field_6173).method_57379(ComponentSetup.ESTUS, new Estus(0, 5));
		player = server.respawn(player, false);
		for (int tick = 0; tick < 5; tick++) server.tick();
		Estus estus = player.method_6118(class_1304.field_6173).method_57824(ComponentSetup.ESTUS);
		System.out.println("Estus after the respawn and 5 ticks: " + estus.uses() + "/" + estus.maxUses());

		player.world = server.method_3847(class_1937.field_25181);
		for (int x : new int[] {10, 400}) {
			int z = x == 10 ? 10 : 0;
			player.method_31548().setStack(0, new class_1799(ItemSetup.ash_bone_pile));
			class_1269 result = player.interactBlock(class_1268.field_5808, new class_3965(new class_2338(x, 63, z), class_2350.field_11036));
			boolean placed = player.world.method_8320(new class_2338(x, 64, z)).method_26204() == BlockSetup.ash_bone_pile;
			System.out.println("Bonfire at (" + x + ", 64, " + z + ") in the End: " + result + ", placed: " + placed + ", messages: " + player.actionBar);
			player.actionBar.clear();
		}
	}
}

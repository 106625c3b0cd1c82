// Stand-in for Minecraft's launcher, playing the example.
package net.minecraft.client.main;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import wehavecookies56.bonfires.items.EstusFlaskItem;
import wehavecookies56.bonfires.setup.*;

public class Main {
	public static void main(String[] args) {
		FabricLoader.getInstance().startGame();
		MinecraftServer server = new MinecraftServer();
		class_3222 player = server.addPlayer();
		class_1799 flask = new class_1799(ItemSetup.estus_flask);
		flask.method_57379(ComponentSetup.ESTUS, new EstusFlaskItem.Estus(0, 5));
		player.method_31548().setStack(0, flask);
		player = server.respawn(player, false);
		for (int tick = 0; tick < 5; tick++) server.tick();
		EstusFlaskItem.Estus estus = player.method_6118(class_1304.field_6173).method_57824(ComponentSetup.ESTUS);
		System.out.println("Estus flask after respawn and 5 ticks: " + estus.uses() + "/" + estus.maxUses());

		player.world = server.method_3847(class_1937.field_25181);
		for (class_2338 pos : new class_2338[] {new class_2338(10, 64, 10), new class_2338(400, 64, 0)}) {
			player.method_31548().setStack(0, new class_1799(ItemSetup.ash_bone_pile));
			class_1269 result = player.interactBlock(class_1268.field_5808, new class_3965(pos.method_10093(class_2350.field_11033), class_2350.field_11036));
			boolean placed = player.world.method_8320(pos).method_26204() == BlockSetup.ash_bone_pile;
			System.out.println("Bonfire at (" + pos.x() + ", " + pos.y() + ", " + pos.z() + ") in the End: " + result + ", placed: " + placed + ", message: " + player.actionBar);
			player.actionBar.clear();
		}
	}
}

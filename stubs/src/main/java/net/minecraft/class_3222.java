// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final List<Object> packets = new ArrayList<>();
	public class_2338 spawnPos;

	public class_3222(MinecraftServer server, class_1937 world, UUID uuid) {
		super(world, uuid);
		field_13995 = server;
	}

	public MinecraftServer method_5682() { return field_13995; }

	// A null position clears the spawn point.
	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) { spawnPos = pos; }

	// Using the hand's item on a block: the callbacks may decide, else a block item places its block.
	public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
		for (UseBlockCallback callback : UseBlockCallback.EVENT.listeners()) {
			class_1269 result = callback.interact(this, world, hand, hit);
			if (result != class_1269.field_5811) return result;
		}
		class_1799 stack = method_5998(hand);
		return stack.method_7909() instanceof class_1747 blockItem ? blockItem.place(world, hit, stack) : class_1269.field_5811;
	}
}

/*
 * Refuses placement of one configured block in the field_25181 dimension within a horizontal
 * radius of the world origin. The listener from register handles each UseBlockCallback event. It
 * reacts only to a held class_1747 whose block's registry id equals targetBlockId. The position
 * checked is the cell beside the clicked face, and its x² + z² is compared with the squared
 * radius. Inside that radius the player gets the message and the event returns field_5814. In
 * every other case it returns field_5811.
 */
package net.lantalor.bonfires_ex.util;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class EndIslandPlacementRestriction {

	private final class_2960 targetBlockId;
	private final String customMessage;
	private final double maxRadiusSq;

	public EndIslandPlacementRestriction(class_2960 targetBlockId, String customMessage, double maxRadius) {
		this.targetBlockId = targetBlockId;
		this.customMessage = customMessage;
		// Squaring once avoids a square root per click. A negative radius squares to the same
		// value as its absolute value.
		this.maxRadiusSq = maxRadius * maxRadius;
	}

	public void register() {
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {

			class_1799 stack = player.method_5998(hand);
			class_1792 item = stack.method_7909();

			if (item instanceof class_1747 blockItem) {
				class_2248 block = blockItem.method_7711();
				class_2960 blockId = class_7923.field_41175.method_10221(block);

				if (blockId.equals(targetBlockId) && world.method_27983() == class_1937.field_25181) {
					// The clicked position is offset by the hit face, and Y plays no part in the
					// test.
					class_2338 placedPos = hitResult.method_17777().method_10093(hitResult.method_17780());
					// The casts come before multiplying so large coordinates cannot overflow int.
					// For example, x = 50000 gives 2.5e9.
					double distanceSq = (double) placedPos.method_10263() * placedPos.method_10263() + (double) placedPos.method_10260() * placedPos.method_10260();

					// For example, radius 100 gives 10000, and a cell at x = 60, z = 80 gives 3600
					// + 6400 = 10000, so placement there is refused.
					if (distanceSq <= maxRadiusSq) {
						// customMessage is used as a translation key.
						player.method_7353(class_2561.method_43471(customMessage), true);
						return class_1269.field_5814;
					}
				}
			}

			return class_1269.field_5811;
		});
	}
}

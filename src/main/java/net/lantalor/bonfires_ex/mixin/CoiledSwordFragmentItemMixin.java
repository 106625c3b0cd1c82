/*
 * Gives the coiled sword fragment a durability of 6 and wears it down by 1 on each server-side
 * use. The constructor hook rewrites the settings handed to the HomewardBoneItem super
 * constructor. The use hook damages the held stack just before the method_22427 result is built.
 */
package net.lantalor.bonfires_ex.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import wehavecookies56.bonfires.items.CoiledSwordFragmentItem;

@Mixin(CoiledSwordFragmentItem.class)
public class CoiledSwordFragmentItemMixin {
    @ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lwehavecookies56/bonfires/items/HomewardBoneItem;<init>(Lnet/minecraft/class_1792$class_1793;)V"), index = 0)
    private static class_1792.class_1793 setMaxDamage(class_1792.class_1793 settings) {
        return settings.method_7895(6);
    }

	@Inject(method = "method_7836", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1271;method_22427(Ljava/lang/Object;)Lnet/minecraft/class_1271;"))
    private void damageOnTeleport(class_1937 world, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // Skipped on the client world so the damage is applied once, by the server; the stack is
        // taken from the hand that triggered the use.
        if (!world.field_9236) {
            class_1799 stack = player.method_5998(hand);
            // 1 durability point
            stack.method_7970(1, player, class_1309.method_56079(hand));
        }
    }
}

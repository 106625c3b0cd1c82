/*
 * Runs each time method_30129 on class_1309 returns a non-null map and recomputes one damage
 * modifier on the entity's field_23721 attribute instance. Each of the two stacks, read into
 * mainStack and offStack, is scored by its reinforce level. Only the higher score is used, so the
 * two bonuses never add. The modifier keyed by Bonfires.reinforceDamageModifier is removed and
 * then re-added only when the score is positive.
 */
package net.lantalor.bonfires_ex.mixin;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import wehavecookies56.bonfires.Bonfires;
import wehavecookies56.bonfires.data.ReinforceHandler;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Inject(method = "method_30129", at = @At("RETURN"))
    private void bonfires_ex$correctReinforceDamage(CallbackInfoReturnable<Map<class_1304, class_1799>> callbackInfo) {
        // A null map leaves the attribute exactly as it was.
        if (callbackInfo.getReturnValue() == null)
            return;
        // The cast through Object is needed because the mixin class is not statically a subtype of
        // the target.
        class_1309 entity = (class_1309) (Object) this;

        // Check for reinforce bonus and apply it if needed
        class_1799 mainStack = entity.method_6118(class_1304.field_6173);
        class_1799 offStack = entity.method_6118(class_1304.field_6171);
        double mainBonus = bonfires_ex$getReinforceBonus(mainStack);
        double offBonus = bonfires_ex$getReinforceBonus(offStack);
        // For example, with reinforceDamagePerLevel 1.5, a level 2 main stack gives 3.0 and a
        // level 1 off stack gives 1.5, so the bonus is 3.0, not 4.5.
        double maxBonus = Math.max(mainBonus, offBonus);

        class_1324 attributeInstance = entity.method_5996(class_5134.field_23721);
        // On an entity without this attribute nothing is removed or added.
        if (attributeInstance != null) {
            // Always remove first to prevent stacking
            attributeInstance.method_6200(Bonfires.reinforceDamageModifier);
            // A bonus of 0.0 ends with no modifier present, so a bonus from an earlier call is not
            // left behind.
            if (maxBonus > 0.0) {
                class_1322 modifier = new class_1322(
                        Bonfires.reinforceDamageModifier,
                        maxBonus,
                        class_1322.class_1323.field_6328
                );
                attributeInstance.method_26835(modifier);
            }
        }
    }

    @Unique
    private double bonfires_ex$getReinforceBonus(class_1799 stack) {
        // Null, empty or non-reinforceable stacks contribute 0.0.
        if (stack == null || stack.method_7960() || !ReinforceHandler.canReinforce(stack)) return 0.0;
        ReinforceHandler.ReinforceLevel rlevel = ReinforceHandler.getReinforceLevel(stack);
        // A missing or non-positive level also contributes 0.0, so a negative level cannot lower
        // the bonus.
        if (rlevel == null || rlevel.level() <= 0) return 0.0;
        return Bonfires.CONFIG.common.reinforceDamagePerLevel() * rlevel.level();
    }
}

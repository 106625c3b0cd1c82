package net.lantalor.bonfires_ex.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.lantalor.bonfires_ex.BonfiresExtended;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class BedSpawnMixin {
    /**
     * Runs at the head and can cancel, so a cancelled call changes nothing.
     */
    @Inject(method = "method_26284", at = @At("HEAD"), cancellable = true)
    private void onSetSpawnPoint(class_5321<class_1937> dimension, @Nullable class_2338 pos, float angle, boolean forced, boolean sendMessage, CallbackInfo ci) {
        // The config is read on every call, so toggling the option applies to the next call.
        if(BonfiresExtended.CONFIG.disableBedSpawn()) {
            class_3222 player = (class_3222) (Object) this;
            // If pos is null, we are unsetting the spawn point (clearing it), which is allowed.
            // If forced is false, it's coming from a normal mechanic (like sleeping).
            if (pos != null && !forced) {
                // Only a class_2244 block at pos stops the call. Null positions, forced calls and
                // any other block pass through.
                class_2680 state = player.method_37908().method_8320(pos);
                if (state.method_26204() instanceof class_2244) {
                    ci.cancel();
                }
            }
        }
    }
}

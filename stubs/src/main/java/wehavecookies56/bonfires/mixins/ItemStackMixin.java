// Stand-in for the Bonfires mod's ItemStackMixin: with it, no stack takes wear.
package wehavecookies56.bonfires.mixins;

import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {
	@Inject(method = "method_7970", at = @At("HEAD"), cancellable = true)
	private void bonfires$keepStack(int amount, class_1309 entity, class_1304 slot, CallbackInfo ci) { ci.cancel(); }
}

// Stand-in for the Bonfires mod's ItemStackMixin: reinforced stacks take no wear.
package wehavecookies56.bonfires.mixins;

import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import wehavecookies56.bonfires.data.ReinforceHandler;

@Mixin(class_1799.class)
public class ItemStackMixin {
	@Inject(method = "method_7970", at = @At("HEAD"), cancellable = true)
	private void bonfires$keepReinforced(int amount, class_1309 entity, class_1304 slot, CallbackInfo ci) {
		ReinforceHandler.ReinforceLevel level = ReinforceHandler.getReinforceLevel((class_1799) (Object) this);
		if (level != null && level.level() > 0) ci.cancel();
	}
}

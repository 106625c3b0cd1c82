/*
 * At the end of method_25426 on the create-bonfire screen, sets the name field's maximum length to
 * 24. Names longer than 14 characters then take the marquee paths in BonfireButtonMixin and
 * BonfireScreenMixin.
 */
package net.lantalor.bonfires_ex.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import wehavecookies56.bonfires.client.gui.CreateBonfireScreen;
import wehavecookies56.bonfires.client.gui.widgets.NameTextField;

@Mixin(CreateBonfireScreen.class)
public abstract class CreateBonfireScreenMixin {

    @Shadow(remap = false)
    private NameTextField nameBox;

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void adjustMaxNameLength(CallbackInfo ci) {
        if (nameBox != null) {
            nameBox.method_1880(24);
        }
    }
}

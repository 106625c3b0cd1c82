/*
 * When BonfiresExtended's disableInvalidBonfiresCheck is on, it replaces
 * RequestDimensionsFromServer.handle by cancelling it and sending the client a
 * SendBonfiresToClient packet directly. When the setting is off, it returns without cancelling and
 * the original handle runs.
 */
package net.lantalor.bonfires_ex.mixin;

import java.util.Objects;

import net.minecraft.class_3222;
import net.lantalor.bonfires_ex.BonfiresExtended;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import wehavecookies56.bonfires.Bonfires;
import wehavecookies56.bonfires.data.BonfireHandler;
import wehavecookies56.bonfires.packets.PacketHandler;
import wehavecookies56.bonfires.packets.client.SendBonfiresToClient;
import wehavecookies56.bonfires.packets.server.RequestDimensionsFromServer;

@Mixin(RequestDimensionsFromServer.class)
public class RequestDimensionsFromServerMixin {
    @Inject(method = "handle", at = @At("HEAD"), cancellable = true)
    private void overrideHandle(class_3222 player, CallbackInfo ci) {
        if(BonfiresExtended.CONFIG.disableInvalidBonfiresCheck()) {
            ci.cancel();
            // requireNonNull throws if method_5682 returns null, before any packet is sent. The
            // handler's return value is discarded.
            BonfireHandler.getServerHandler(Objects.requireNonNull(player.method_5682()));
            // With discovery mode on, the packet is built from the player. Otherwise it is built
            // from player.field_13995.
            if(Bonfires.CONFIG.common.bonfireDiscoveryMode()) {
                PacketHandler.sendTo(new SendBonfiresToClient(player), player);
            } else {
                PacketHandler.sendTo(new SendBonfiresToClient(player.field_13995), player);
            }
        }
    }
}

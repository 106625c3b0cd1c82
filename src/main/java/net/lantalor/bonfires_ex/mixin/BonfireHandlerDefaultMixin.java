/*
 * Keeps Surveyor landmarks in step with the bonfire registry by hooking BonfireHandler$Default's
 * add and remove methods. Each hook looks up the world for the bonfire's own dimension through the
 * server and passes it to BonfireLandmarkManager. Both hooks do nothing unless Surveyor was
 * detected at startup and the provider world passes the method_8608 check.
 */
package net.lantalor.bonfires_ex.mixin;

import java.util.UUID;

import net.minecraft.class_1937;
import net.lantalor.bonfires_ex.BonfireLandmarkManager;
import net.lantalor.bonfires_ex.BonfiresExtended;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import wehavecookies56.bonfires.bonfire.Bonfire;
import wehavecookies56.bonfires.bonfire.BonfireRegistry;

@Mixin(targets = "wehavecookies56/bonfires/data/BonfireHandler$Default")
public abstract class BonfireHandlerDefaultMixin {
	
	@Shadow
	class_1937 provider;
	
	@Shadow
	BonfireRegistry registry;

	@Inject(method = "addBonfire", at = @At("TAIL"))
	private void onAddBonfire(Bonfire bonfire, CallbackInfoReturnable<Boolean> cir) {
		// Runs at TAIL so the return value is known; a failed add (false) creates no landmark.
		if (BonfiresExtended.SURVEYOR_AVAILABLE && cir.getReturnValue() && provider != null && !provider.method_8608()) {
			var server = provider.method_8503();
			if (server != null) {
				var targetWorld = server.method_3847(bonfire.getDimension());
				if (targetWorld != null) {
					BonfireLandmarkManager.updateBonfireLandmark(targetWorld, bonfire);
				}
			}
		}
	}

	/**
	 * Must run at HEAD: the bonfire is looked up in the registry to learn its dimension, which
	 * would no longer work once removeBonfire had taken it out.
	 */
	@Inject(method = "removeBonfire", at = @At("HEAD"))
	private void onRemoveBonfire(UUID id, CallbackInfoReturnable<Boolean> cir) {
		if (BonfiresExtended.SURVEYOR_AVAILABLE && provider != null && !provider.method_8608()) {
			var server = provider.method_8503();
			if (server != null && registry != null) {
				Bonfire bonfire = registry.getBonfires().get(id);
				if (bonfire != null) {
					var targetWorld = server.method_3847(bonfire.getDimension());
					if (targetWorld != null) {
						BonfireLandmarkManager.removeBonfireLandmark(targetWorld, id);
					}
				}
			}
		}
	}
}

/*
 * Adds marquee scrolling to two text draws in the bonfire screen for strings longer than 14
 * characters. The drawCenteredStringNoShadow hook replaces the whole method for long text and
 * clips to a 74-pixel window centred on x. The drawSelectedBonfire redirect clips to 80 pixels
 * starting at x. Both work out the offset with the same pause, forward, pause, back cycle as
 * BonfireButtonMixin, but each uses its own speed and pause length.
 */
package net.lantalor.bonfires_ex.mixin;

import net.minecraft.class_156;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import wehavecookies56.bonfires.client.gui.BonfireScreen;

@Mixin(value = BonfireScreen.class, remap = false)
public class BonfireScreenMixin {

	@Inject(method = "drawCenteredStringNoShadow", at = @At("HEAD"), cancellable = true)
	private void onDrawCenteredStringNoShadow(class_332 guiGraphics, class_327 textRenderer, String text, int x, int y, int color, CallbackInfo ci) {
		// Returning without cancelling lets the original centred drawing handle short or null
		// text.
		if (text == null || text.length() <= 14) return;
		
		// The window is x ± 74/2, so it is 74 px wide.
		int maxTextWidth = 74;
		int textWidth = textRenderer.method_1727(text);
		
		// Calculate text position (centered)
		int leftBound = x - maxTextWidth / 2;
		int rightBound = x + maxTextWidth / 2;
		
		// Apply scissor for horizontal marquee clipping
		guiGraphics.method_44379(leftBound, y - 10, rightBound, y + textRenderer.field_2000 + 10);
		
		// Horizontal Marquee
		int scrollOffset = 0;
		// Example: a 100-pixel string gives maxScroll 26 and loopTime 26*90*2 + 2400*2 = 9480 ms.
		// It holds for 0-2399, scrolls until 4739, holds at 26 until 7139, then scrolls back.
		int maxScroll = textWidth - maxTextWidth;
		
		if (maxScroll > 0) {
			long time = class_156.method_658();
			long speed = 90; // ms per pixel
			long pauseDuration = 2400;
			
			long loopTime = (long)maxScroll * speed * 2 + pauseDuration * 2;
			long progress = time % loopTime;
			
			if (progress < pauseDuration) {
				scrollOffset = 0;
			} else if (progress < pauseDuration + (long)maxScroll * speed) {
				scrollOffset = (int) ((progress - pauseDuration) / speed);
			} else if (progress < pauseDuration * 2 + (long)maxScroll * speed) {
				scrollOffset = maxScroll;
			} else {
				long backwardProgress = progress - (pauseDuration * 2 + (long)maxScroll * speed);
				scrollOffset = maxScroll - (int) (backwardProgress / speed);
			}
		}
		
		// Long text starts at the window's left edge, so a long string that still fits gets no
		// scroll and is drawn left-aligned rather than centred.
		int textX = leftBound - scrollOffset;
		
		guiGraphics.method_51433(textRenderer, text, textX, y, color, false);
		guiGraphics.method_44380();
		
		// Cancel original centered drawing
		ci.cancel();
	}

	@Redirect(method = "drawSelectedBonfire", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_51433(Lnet/minecraft/class_327;Ljava/lang/String;IIIZ)I"))
	private int redirectSelectedBonfireText(class_332 context, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		// Only apply marquee if text is long
		if (text == null || text.length() <= 14) {
			// Short text goes straight to the original draw call with its own shadow flag and
			// return value.
			return context.method_51433(textRenderer, text, x, y, color, shadow);
		}
		
		int maxTextWidth = 80;
		int textWidth = textRenderer.method_1727(text);

		// Apply scissor
		context.method_44379(x, y, x + maxTextWidth, y + textRenderer.field_2000 + 2);

		int scrollOffset = 0;
		int maxScroll = textWidth - maxTextWidth;
		
		if (maxScroll > 0) {
			long time = class_156.method_658();
			long speed = 60; // ms per pixel
			long pauseDuration = 1600;
			
			long loopTime = (long)maxScroll * speed * 2 + pauseDuration * 2;
			long progress = time % loopTime;
			
			if (progress < pauseDuration) {
				scrollOffset = 0;
			} else if (progress < pauseDuration + (long)maxScroll * speed) {
				scrollOffset = (int) ((progress - pauseDuration) / speed);
			} else if (progress < pauseDuration * 2 + (long)maxScroll * speed) {
				scrollOffset = maxScroll;
			} else {
				long backwardProgress = progress - (pauseDuration * 2 + (long)maxScroll * speed);
				scrollOffset = maxScroll - (int) (backwardProgress / speed);
			}
		}

		// Unlike the centred hook, this one keeps the caller's shadow flag.
		context.method_51433(textRenderer, text, x - scrollOffset, y, color, shadow);
		context.method_44380();

		return 0; // We handled the drawing
	}
}

/*
 * Replaces the centred name drawing in bonfire list buttons with a horizontal marquee for names
 * longer than 14 characters. Short names are passed unchanged to
 * BonfireScreen.drawCenteredStringNoShadow. Long names are clipped to the button minus a 4-pixel
 * margin on each side and scrolled back and forth by a time-based offset. Because long names never
 * reach drawCenteredStringNoShadow, BonfireScreenMixin's hook on that method sees only the short
 * ones from here.
 */
package net.lantalor.bonfires_ex.mixin;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import wehavecookies56.bonfires.client.gui.BonfireScreen;
import wehavecookies56.bonfires.client.gui.widgets.BonfireButton;

@Mixin(value = BonfireButton.class, remap = false)
public abstract class BonfireButtonMixin extends class_4185 {

	public BonfireButtonMixin(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress, class_4185.class_7841 narrationSupplier) {
		super(x, y, width, height, message, onPress, narrationSupplier);
	}

	@Redirect(method = "method_48579", at = @At(value = "INVOKE", target = "Lwehavecookies56/bonfires/client/gui/BonfireScreen;drawCenteredStringNoShadow(Lnet/minecraft/class_332;Lnet/minecraft/class_327;Ljava/lang/String;III)V"))
	private void redirectBonfireTextRender(BonfireScreen parentScreen, class_332 context, class_327 textRenderer, String text, int x, int y, int color) {
		// The threshold counts characters, not pixels, so a 15-character name that is narrower
		// than the clip area still takes the marquee path, just with a scroll offset of 0.
		if (text == null || text.length() <= 14) {
			parentScreen.drawCenteredStringNoShadow(context, textRenderer, text, x, y, color);
			return;
		}

		int padding = 4;
		int maxTextWidth = this.field_22758 - (padding * 2);
		int textWidth = textRenderer.method_1727(text);

		// Apply scissor for horizontal marquee clipping
		context.method_44379(
			this.method_46426() + padding,
			this.method_46427(),
			this.method_46426() + this.field_22758 - padding,
			this.method_46427() + this.field_22759
		);

		int scrollOffset = 0;
		int maxScroll = textWidth - maxTextWidth;

		if (maxScroll > 0) {
			long time = class_156.method_658();
			long speed = 30; // ms per pixel
			long pauseDuration = 1200;

			// One loop is a pause, a forward scroll, a pause and a backward scroll. With maxScroll
			// 20, loopTime = 20*30*2 + 1200*2 = 3600 ms: 0-1199 holds at 0, 1200-1799 climbs to
			// 19, 1800-2999 holds at 20, and 3000-3599 returns from 20 towards 1.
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

		int centerY = this.method_46427() + this.field_22759 / 2;
		int textY = centerY - textRenderer.field_2000 / 2;
		int textX = this.method_46426() + padding - scrollOffset;

		// Horizontal Marquee
		context.method_51433(textRenderer, text, textX, textY, color, false);

		context.method_44380();
	}
}

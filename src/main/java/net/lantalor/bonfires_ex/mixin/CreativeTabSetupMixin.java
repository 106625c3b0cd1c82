/*
 * Replaces the Bonfires mod's CreativeTabSetup.init with a tab of its own. The injected handler
 * cancels the original body before it runs, then builds a FabricItemGroup with the
 * "itemGroup.bonfires" title and a coiled_sword icon, and registers it once under the id
 * bonfires:bonfires in field_44687. The tab's entry generator lists every field_41178 entry whose
 * id namespace is "bonfires", except estus_flask. It then adds thirteen estus flask stacks, each
 * carrying its own ESTUS component value.
 */
package net.lantalor.bonfires_ex.mixin;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import wehavecookies56.bonfires.items.EstusFlaskItem;
import wehavecookies56.bonfires.setup.ComponentSetup;
import wehavecookies56.bonfires.setup.CreativeTabSetup;
import wehavecookies56.bonfires.setup.ItemSetup;

@Mixin(value = CreativeTabSetup.class, remap = false)
public class CreativeTabSetupMixin {
    /**
     * The injection point is HEAD and the handler is cancellable, so cancel takes effect before
     * any statement of init runs.
     */
    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    private static void removeProblematicCreativeTabItems(CallbackInfo ci) {
        // Cancel the original method completely
        ci.cancel();

        // Create our own clean creative tab setup
        class_1761 cleanTab = FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.bonfires"))
                .method_47320(() -> new class_1799(ItemSetup.coiled_sword))
                .method_47317((displayContext, entries) -> {
                    // Add all items from the bonfires namespace, excluding estus_flask
                    class_7923.field_41178
                            .method_29722() // entrySet()
                            .stream()
                            .filter(entry -> entry.getKey().method_29177().method_12836().equals("bonfires"))
                            .filter(entry -> entry.getValue() != ItemSetup.estus_flask) // Skip estus_flask
                            .forEach(entry -> {
                                // The flask is filtered out here so that only the
                                // component-bearing stacks added below represent it in the tab.
                                entries.method_45421(entry.getValue());
                            });

                    // Add estus flask items with different estus values (3-15, skipping 0-2)
                    for (int i = 3; i < 16; i++) {
                        class_1799 stack = new class_1799(ItemSetup.estus_flask);
                        // Both Estus arguments get the same value i.
                        stack.method_57379(ComponentSetup.ESTUS, new EstusFlaskItem.Estus(i, i));
                        entries.method_45420(stack);
                    }
                })
                .method_47324();

        // Register our clean tab
        class_2378.method_10230(
                class_7923.field_44687,
                class_2960.method_60655("bonfires", "bonfires"),
                cleanTab);
    }
}

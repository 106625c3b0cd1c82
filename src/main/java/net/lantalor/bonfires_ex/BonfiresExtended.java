/*
 * Mod entrypoint: at startup it records whether Surveyor is loaded, registers bundled resource
 * packs and loot-table additions for other mods that are present, and restricts ash bone pile
 * placement on the End island. It also refills estus flasks after death in two steps. The respawn
 * callback queues the player's UUID with a tick countdown, and the end-of-server-tick callback
 * counts each entry down and refills once the count reaches zero. The queue map is the state those
 * two callbacks share.
 */
package net.lantalor.bonfires_ex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.lantalor.bonfires_ex.config.BonfiresExtendedConfig;
import net.lantalor.bonfires_ex.util.EndIslandPlacementRestriction;
import net.lantalor.bonfires_ex.util.LootTableModifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import wehavecookies56.bonfires.items.EstusFlaskItem;
import wehavecookies56.bonfires.setup.ComponentSetup;
import wehavecookies56.bonfires.setup.ItemSetup;

public class BonfiresExtended implements ModInitializer {
	public static final String MOD_ID = "bonfires_ex";
	/**
	 * Loaded when the class initializes, before onInitialize runs; mixins read settings through
	 * this static field.
	 */
	public static final BonfiresExtendedConfig CONFIG = BonfiresExtendedConfig.createAndLoad();

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	// Surveyor integration
	public static boolean SURVEYOR_AVAILABLE = false;
	
	// Track players waiting for estus refill after respawn (need to wait a few ticks)
	private static final Map<UUID, Integer> refillQueue = new HashMap<>();
	
	/**
	 * Refill all estus flasks in a player's inventory to their max uses
	 */
	private static void refillEstus(class_3222 player) {
		// Walks every slot index of the inventory, so flasks anywhere in it are refilled, not just
		// the held one.
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_31574(ItemSetup.estus_flask)) {
				EstusFlaskItem.Estus estus = stack.method_57824(ComponentSetup.ESTUS);
				// A flask stack with no ESTUS component is skipped; otherwise both constructor
				// values are set to maxUses, so the flask is full whichever field each argument
				// fills.
				if (estus != null) {
					// Set uses back to max
					stack.method_57379(ComponentSetup.ESTUS, 
						new EstusFlaskItem.Estus(estus.maxUses(), estus.maxUses()));
				}
			}
		}
	}

	@Override
	public void onInitialize() {
		LOGGER.info("[Bonfires-Ex] Modifying Bonfires mod...");
		// Read by BonfireHandlerDefaultMixin, which checks it before making any landmark call.
		if(FabricLoader.getInstance().isModLoaded("surveyor")) {
			SURVEYOR_AVAILABLE = true;
		}
		if(FabricLoader.getInstance().isModLoaded("ctov")) {
			// Each bundled pack is registered only when its matching mod is loaded, and it starts
			// enabled by default.
			FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent(container -> {
					ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655(MOD_ID, "bonfires_ex_ctov"), container, ResourcePackActivationType.DEFAULT_ENABLED);
			});
		}
		if(FabricLoader.getInstance().isModLoaded("t_and_t")) {
			FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent(container -> {
					ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655(MOD_ID, "bonfires_ex_t_and_t"), container, ResourcePackActivationType.DEFAULT_ENABLED);
			});
		}
		if(FabricLoader.getInstance().isModLoaded("terralith")) {
			FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent(container -> {
					ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655(MOD_ID, "bonfires_ex_terralith"), container, ResourcePackActivationType.DEFAULT_ENABLED);
			});
		}
		if(FabricLoader.getInstance().isModLoaded("vc_gliders")) {
			LootTableModifier.addVCGliders();
		}
		if(FabricLoader.getInstance().isModLoaded("reliable_gliders")) {
			LootTableModifier.addReliableGliders();
		}
		
		// Restrict bonfire (ash bone pile) placement on the End island, radius 150
		var bonfireRestriction = new EndIslandPlacementRestriction(
			class_2960.method_60655("bonfires", "ash_bone_pile"), 
			"block.bonfires_ex.bonfire_place_fail", 
			150.0
		);
		bonfireRestriction.register();
		
		// Register respawn event handler to auto-refill estus
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// Putting the same UUID again resets its countdown to 5 rather than adding a second
			// entry.
			if (!alive) { // Only refill on death respawn, not dimension change
				// Queue the player for estus refill after a few ticks
				refillQueue.put(newPlayer.method_5667(), 5); // Wait 5 ticks
			}
		});
		
		// Process refill queue on server tick
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Skips creating the iterator on ticks where nobody is waiting.
			if (refillQueue.isEmpty()) return;
			
			// Entries are removed through the iterator so they can be dropped while the map is
			// being walked, without a ConcurrentModificationException.
			var iterator = refillQueue.entrySet().iterator();
			while (iterator.hasNext()) {
				var entry = iterator.next();
				// Worked count: an entry stored as 5 becomes 4, 3, 2, 1 and then 0 on the fifth
				// end-of-tick pass, which is when the refill happens.
				int ticksLeft = entry.getValue() - 1;
				
				if (ticksLeft <= 0) {
					// Time to refill!
					class_3222 player = server.method_3760().method_14602(entry.getKey());
					// A UUID that the server lookup no longer resolves gets no refill, but the
					// entry is still removed below, so it never stays queued.
					if (player != null) {
						refillEstus(player);
					}
					iterator.remove();
				} else {
					entry.setValue(ticksLeft);
				}
			}
		});
	}
}

/*
 * Creates and deletes Surveyor landmarks for bonfires. Each landmark is keyed by an id built from
 * the mod id and the bonfire's UUID, so the add and remove paths always agree on the same
 * identifier. Both methods do nothing when WorldLandmarks.of returns no landmark store for the
 * world, and updates skip bonfires that are not public.
 */
package net.lantalor.bonfires_ex;

import folk.sisby.surveyor.landmark.Landmark;
import folk.sisby.surveyor.landmark.WorldLandmarks;
import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes;

import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import wehavecookies56.bonfires.bonfire.Bonfire;

/**
 * Manages Surveyor landmarks for bonfires
 */
public class BonfireLandmarkManager {
    
    /**
     * Create or update a landmark for a bonfire
     */
    public static void updateBonfireLandmark(class_1937 world, Bonfire bonfire) {
        WorldLandmarks landmarks = WorldLandmarks.of(world);
        if (landmarks == null) return;
        // Only create landmarks for public bonfires
        if (!bonfire.isPublic()) return;
        
        // The id has the form bonfires_ex:bonfire/<uuid>, and removeBonfireLandmark rebuilds it
        // the same way, so any change here must be mirrored there.
        class_2960 landmarkId = class_2960.method_60655(BonfiresExtended.MOD_ID, "bonfire/" + bonfire.getId().toString());
        landmarks.put(Landmark.create(WorldLandmarks.GLOBAL, landmarkId, b -> 
            LandmarkComponentTypes.forBlock(b, world, bonfire.getPos())
                .add(LandmarkComponentTypes.NAME, class_2561.method_43470(bonfire.getName() != null ? bonfire.getName() : "Bonfire"))
			));
    }
    
    /**
     * Remove a landmark for a bonfire
     */
    public static void removeBonfireLandmark(class_1937 world, UUID bonfireId) {
        WorldLandmarks landmarks = WorldLandmarks.of(world);
        if (landmarks == null) return;
        
        class_2960 landmarkId = class_2960.method_60655(BonfiresExtended.MOD_ID, "bonfire/" + bonfireId.toString());
		// Matching is by id only, so every landmark carrying that id is dropped, and an unknown
		// UUID removes nothing.
		landmarks.removeAll(landmark -> landmark.id().equals(landmarkId));
    }
}

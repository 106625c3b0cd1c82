/*
 * Data generator entrypoint that registers no providers, so running data generation produces
 * nothing from this mod.
 */
package net.lantalor.bonfires_ex;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class BonfiresExtendedDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}

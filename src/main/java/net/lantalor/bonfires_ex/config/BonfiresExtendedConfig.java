/*
 * Typed owo-config wrapper around BonfiresExtendedConfigModel. Each boolean setting gets an Option
 * looked up by its key, with a getter that returns the option's current value and a setter that
 * writes through the option. Instances come only from the createAndLoad factories, which build the
 * wrapper and then load the stored values before returning it.
 */
package net.lantalor.bonfires_ex.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class BonfiresExtendedConfig extends ConfigWrapper<BonfiresExtendedConfigModel> {

    /**
     * Must stay declared above the Option fields, because field initializers run in source order
     * and optionForKey reads this.keys.
     */
    public final Keys keys = new Keys();

    private final Option<Boolean> disableBedSpawn = this.optionForKey(this.keys.disableBedSpawn);
    private final Option<Boolean> disableInvalidBonfiresCheck = this.optionForKey(this.keys.disableInvalidBonfiresCheck);

    private BonfiresExtendedConfig() {
        super(BonfiresExtendedConfigModel.class);
    }

    private BonfiresExtendedConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(BonfiresExtendedConfigModel.class, janksonBuilder);
    }
    
    // Public constructors should be created via this method
    public static BonfiresExtendedConfig createAndLoad() {
        var wrapper = new BonfiresExtendedConfig();
        wrapper.load();
        return wrapper;
    }

    // Public constructors should be created via this method
    public static BonfiresExtendedConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new BonfiresExtendedConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public boolean disableBedSpawn() {
        return disableBedSpawn.value();
    }

    public void disableBedSpawn(boolean value) {
        disableBedSpawn.set(value);
    }

    public boolean disableInvalidBonfiresCheck() {
        return disableInvalidBonfiresCheck.value();
    }

    public void disableInvalidBonfiresCheck(boolean value) {
        disableInvalidBonfiresCheck.set(value);
    }

    public static class Keys {
        /**
         * These key strings must match the field names in BonfiresExtendedConfigModel, or
         * optionForKey will not find the options.
         */
        public final Option.Key disableBedSpawn = new Option.Key("disableBedSpawn");
        public final Option.Key disableInvalidBonfiresCheck = new Option.Key("disableInvalidBonfiresCheck");
    }
}

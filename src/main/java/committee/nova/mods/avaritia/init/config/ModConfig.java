/*
 * The mod's common config: the neutron wolf armor settings that NeutronWolfArmorHandler reads.
 */
package committee.nova.mods.avaritia.init.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * All values share one builder and one common spec, which Avaritia registers. The test calls
 * SPEC.acceptConfig() after each case to load the defaults again.
 */
public final class ModConfig {
    /**
     * Must be declared above the values, since static fields initialise top to bottom and each
     * define call uses it.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.BooleanValue neutronWolfArmorEnabled = BUILDER.define("neutronWolfArmorEnabled", true);
    public static final ModConfigSpec.DoubleValue neutronWolfBondRadius = BUILDER.defineInRange("neutronWolfBondRadius", 8.0, 0.0, 64.0);
    public static final ModConfigSpec.DoubleValue neutronWolfMaxRange = BUILDER.defineInRange("neutronWolfMaxRange", 32.0, 0.0, 256.0);
    /**
     * Each reduction is bounded to 0..1 by its range, and NeoForge corrects a value outside its
     * range when the file loads.
     */
    public static final ModConfigSpec.DoubleValue neutronWolfMinReduction = BUILDER.defineInRange("neutronWolfMinReduction", 0.25, 0.0, 1.0);
    public static final ModConfigSpec.DoubleValue neutronWolfHaxReduction = BUILDER.defineInRange("neutronWolfHaxReduction", 0.5, 0.0, 1.0);
    /**
     * In seconds. The test expects a rescue at game time 0 to leave the bond not ready at tick
     * 599, since 30 × 20 = 600 ticks.
     */
    public static final ModConfigSpec.IntValue neutronWolfBondCooldownSeconds = BUILDER.defineInRange("neutronWolfBondCooldownSeconds", 30, 0, 3600);
    /**
     * The default of 20 matches the test: a saved wolf's armor ends at 20 damage, while armor
     * already at 990 of 1000 cannot pay the cost.
     */
    public static final ModConfigSpec.IntValue neutronWolfTotemDurabilityCost = BUILDER.defineInRange("neutronWolfTotemDurabilityCost", 20, 0, 10000);
    /**
     * With the default of 20, the test expects a wolf wearing the armor to reach 40 health.
     */
    public static final ModConfigSpec.DoubleValue neutronWolfHealthBonus = BUILDER.defineInRange("neutronWolfHealthBonus", 20.0, 0.0, 1024.0);
    public static final ModConfigSpec SPEC = BUILDER.build();
}

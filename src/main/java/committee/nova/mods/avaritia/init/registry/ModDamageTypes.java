/*
 * Holds the key of the infinity damage type, which is defined in data rather than code. The test
 * expects it to get past the neutron wolf armor in full.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public final class ModDamageTypes {
    /**
     * Defined by data/avaritia/damage_type/infinity.json.
     */
    public static final ResourceKey<DamageType> INFINITY = ResourceKey.create(Registries.DAMAGE_TYPE, Const.rl("infinity"));
}

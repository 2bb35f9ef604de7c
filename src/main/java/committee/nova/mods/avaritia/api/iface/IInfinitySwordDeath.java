package committee.nova.mods.avaritia.api.iface;

import net.minecraft.world.damagesource.DamageSource;

/**
 * Implemented on server players: a death by the Infinity Sword that no death listener can cancel.
 */
public interface IInfinitySwordDeath {
    void avaritia$dieFromInfinitySword(DamageSource source);
}

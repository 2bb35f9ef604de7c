/*
 * A wolf's neutron armor state: the game time from which its bond rescue may fire again. EMPTY is
 * ready at once.
 */
package committee.nova.mods.avaritia.common.component;

import com.mojang.serialization.Codec;

public record WolfArmorState(long bondReadyAt) {
    public static final WolfArmorState EMPTY = new WolfArmorState(0L);
    public static final Codec<WolfArmorState> CODEC = Codec.LONG.xmap(WolfArmorState::new, WolfArmorState::bondReadyAt);

    public boolean isBondReady(long gameTime) {
        return gameTime >= bondReadyAt;
    }

    public WolfArmorState withBondCooldown(long gameTime, long cooldownTicks) {
        return new WolfArmorState(gameTime + cooldownTicks);
    }
}

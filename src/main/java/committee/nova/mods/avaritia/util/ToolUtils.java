package committee.nova.mods.avaritia.util;

import net.minecraft.world.entity.player.Player;

public final class ToolUtils {
    /**
     * True for a player who cannot be hurt.
     */
    public static boolean isInfinite(Player player) {
        return player.getAbilities().invulnerable;
    }
}

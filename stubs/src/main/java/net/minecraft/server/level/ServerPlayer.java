// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.CommonHooks;
public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Apart from the cancellable death event, dying here only sets dead, with none of Minecraft's
     * drops or death message.
     */
    @Override public void die(DamageSource source) {
        if (CommonHooks.onLivingDeath(this, source)) return;
        dead = true;
    }
}

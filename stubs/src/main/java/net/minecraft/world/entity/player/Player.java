// Stand-in for Minecraft and NeoForge: a player who can use the held item on an entity.
package net.minecraft.world.entity.player;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
public abstract class Player extends LivingEntity {
    final Abilities abilities = new Abilities();
    protected Player(Level level) { super(EntityType.PLAYER, level); }
    public Abilities getAbilities() { return abilities; }
    public InteractionResult interactOn(Entity target) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, target));
        // An uncancelled event gives PASS; Minecraft would then try the target's and held item's
        // interaction.
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
    final Player player;
    InteractionResult cancellationResult = InteractionResult.PASS;
    PlayerInteractEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    /**
     * Always the main hand here; NeoForge uses the interaction's hand, which may be the off hand.
     */
    public ItemStack getItemStack() { return player.getItemBySlot(EquipmentSlot.MAINHAND); }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        final Entity target;
        public EntityInteract(Player player, Entity target) { super(player); this.target = target; }
        public Entity getTarget() { return target; }
    }
}

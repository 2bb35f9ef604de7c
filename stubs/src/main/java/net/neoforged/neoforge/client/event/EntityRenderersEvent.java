// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        final EntityRenderDispatcher dispatcher;
        public RegisterRenderers(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { dispatcher.providers.put(type, provider); }
    }
}

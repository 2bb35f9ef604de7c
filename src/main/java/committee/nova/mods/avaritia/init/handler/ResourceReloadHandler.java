/*
 * Adds a reload listener, SingularityScriptTransactionFinalizer, each time server resources are
 * reloaded. It passes the listener the recipe manager, registry access and condition context from
 * that reload.
 */
package committee.nova.mods.avaritia.init.handler;

import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

@EventBusSubscriber(modid = "avaritia")
public class ResourceReloadHandler {
    /**
     * LOWEST priority makes this the last listener added during the event, after those from
     * higher-priority handlers.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onAddReloadListeners(final AddReloadListenerEvent event) {
        event.addListener(new SingularityScriptTransactionFinalizer(
                event.getServerResources().getRecipeManager(),
                event.getRegistryAccess(),
                event.getConditionContext()
        ));
    }
}

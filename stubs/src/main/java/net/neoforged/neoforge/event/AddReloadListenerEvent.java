// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.conditions.ICondition;
public class AddReloadListenerEvent extends Event {
    final List<PreparableReloadListener> listeners = new ArrayList<>();
    final ReloadableServerResources resources;
    final RegistryAccess registryAccess;
    public AddReloadListenerEvent(ReloadableServerResources resources, RegistryAccess registryAccess) { this.resources = resources; this.registryAccess = registryAccess; }
    public void addListener(PreparableReloadListener listener) { listeners.add(listener); }
    public List<PreparableReloadListener> getListeners() { return listeners; }
    public ReloadableServerResources getServerResources() { return resources; }
    public RegistryAccess getRegistryAccess() { return registryAccess; }
    public ICondition.IContext getConditionContext() { return resources.getConditionContext(); }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public class RegisterShadersEvent extends Event implements IModBusEvent {
    final ResourceProvider provider;
    public final List<ShaderInstance> shaders = new ArrayList<>();
    public RegisterShadersEvent(ResourceProvider provider) { this.provider = provider; }
    public ResourceProvider getResourceProvider() { return provider; }
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) { shaders.add(shader); onLoaded.accept(shader); }
}

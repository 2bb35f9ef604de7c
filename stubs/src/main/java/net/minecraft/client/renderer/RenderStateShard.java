// Stand-in for Minecraft: a named piece of render state.
package net.minecraft.client.renderer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public abstract class RenderStateShard {
    public static final RenderStateShard NO_CULL = new RenderStateShard("no_cull") {}, OVERLAY = new RenderStateShard("overlay") {};
    final Supplier<String> name;
    RenderStateShard(String name) { this.name = () -> name; }
    RenderStateShard(Supplier<String> name) { this.name = name; }
    @Override public String toString() { return name.get(); }
    public static class ShaderStateShard extends RenderStateShard { public ShaderStateShard(Supplier<ShaderInstance> shader) { super(() -> "shader[" + shader.get() + "]"); } }
    public static class TextureStateShard extends RenderStateShard { public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super("texture[" + texture + "]"); } }
}

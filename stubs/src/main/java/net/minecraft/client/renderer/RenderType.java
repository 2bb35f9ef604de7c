// Stand-in for Minecraft: a named render type made of its state shards.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class RenderType extends RenderStateShard {
    RenderType(String name, CompositeState state) { super(() -> name + state.shards); }
    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) { return new RenderType(name, state); }
    public static RenderType entityCutout(ResourceLocation texture) { return create("entity_cutout", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, false, CompositeState.builder().setTextureState(new TextureStateShard(texture, false, false)).setOverlayState(OVERLAY).createCompositeState(true)); }
    public static class CompositeState {
        final List<RenderStateShard> shards = new ArrayList<>();
        public static CompositeStateBuilder builder() { return new CompositeStateBuilder(); }
    }
    public static class CompositeStateBuilder {
        final CompositeState state = new CompositeState();
        CompositeStateBuilder add(RenderStateShard shard) { state.shards.add(shard); return this; }
        public CompositeStateBuilder setShaderState(ShaderStateShard shard) { return add(shard); }
        public CompositeStateBuilder setTextureState(TextureStateShard shard) { return add(shard); }
        public CompositeStateBuilder setCullState(RenderStateShard shard) { return add(shard); }
        public CompositeStateBuilder setOverlayState(RenderStateShard shard) { return add(shard); }
        public CompositeState createCompositeState(boolean outline) { return state; }
    }
}

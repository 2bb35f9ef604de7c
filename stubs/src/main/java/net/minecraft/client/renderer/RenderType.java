// Stand-in for Minecraft: a named render type made of its state shards.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class RenderType extends RenderStateShard {
    private final CompositeState state;
    private RenderType(String name, CompositeState state) { super(name); this.state = state; }
    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) { return new RenderType(name, state); }
    public static RenderType entityCutout(ResourceLocation texture) { return create("entity_cutout", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, false, CompositeState.builder().setTextureState(new TextureStateShard(texture, false, false)).setOverlayState(OVERLAY).createCompositeState(true)); }
    @Override public String toString() { return name + state.shards; }
    public static final class CompositeState {
        private final List<RenderStateShard> shards;
        private CompositeState(List<RenderStateShard> shards) { this.shards = shards; }
        public static Builder builder() { return new Builder(); }
        public static final class Builder {
            private final List<RenderStateShard> shards = new ArrayList<>();
            private Builder add(RenderStateShard shard) { shards.add(shard); return this; }
            public Builder setShaderState(ShaderStateShard shard) { return add(shard); }
            public Builder setTextureState(TextureStateShard shard) { return add(shard); }
            public Builder setCullState(RenderStateShard shard) { return add(shard); }
            public Builder setOverlayState(RenderStateShard shard) { return add(shard); }
            public CompositeState createCompositeState(boolean outline) { return new CompositeState(shards); }
        }
    }
}

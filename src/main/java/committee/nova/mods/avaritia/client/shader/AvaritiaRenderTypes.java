/*
 * The gaping void's render types, built like the compressed chest's GUI cutout: entity quads with
 * the void texture, no culling and the overlay, each drawn with its own shader from AvaritiaShaders.
 */
package committee.nova.mods.avaritia.client.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import committee.nova.mods.avaritia.Res;

import java.util.function.Supplier;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;

public final class AvaritiaRenderTypes {
    public static final RenderType BLACK_HOLE_SHADOW = create("avaritia_black_hole_shadow", () -> AvaritiaShaders.BLACK_HOLE_SHADOW);
    public static final RenderType BLACK_HOLE_RENDER_TYPE = create("avaritia_black_hole", () -> AvaritiaShaders.BLACK_HOLE);


    private static RenderType create(String name, Supplier<ShaderInstance> shader) {
        return RenderType.create(name, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true, false,
                RenderType.CompositeState.builder()
                        .setShaderState(new RenderStateShard.ShaderStateShard(shader))
                        .setTextureState(new RenderStateShard.TextureStateShard(Res.VOID, false, false))
                        .setCullState(RenderStateShard.NO_CULL)
                        .setOverlayState(RenderStateShard.OVERLAY)
                        .createCompositeState(true));
    }
}

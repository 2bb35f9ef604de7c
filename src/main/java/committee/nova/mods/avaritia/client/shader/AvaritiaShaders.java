/*
 * The mod's core shaders, created from assets/avaritia/shaders/core and registered on the client.
 * Each field is set once the game has loaded its shader.
 */
package committee.nova.mods.avaritia.client.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import committee.nova.mods.avaritia.Const;

import java.io.IOException;

import net.minecraft.client.renderer.ShaderInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

@EventBusSubscriber(modid = Const.MOD_ID, value = Dist.CLIENT)
public final class AvaritiaShaders {
    public static ShaderInstance BLACK_HOLE;
    public static ShaderInstance BLACK_HOLE_SHADOW;
    public static ShaderInstance COMPRESSED_CHEST_GUI;


    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException {
        event.registerShader(new ShaderInstance(event.getResourceProvider(), Const.rl("black_hole"), DefaultVertexFormat.NEW_ENTITY), shader -> BLACK_HOLE = shader);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), Const.rl("black_hole_shadow"), DefaultVertexFormat.NEW_ENTITY), shader -> BLACK_HOLE_SHADOW = shader);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), Const.rl("compressed_chest_gui"), DefaultVertexFormat.NEW_ENTITY), shader -> COMPRESSED_CHEST_GUI = shader);
    }
}

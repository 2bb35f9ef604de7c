// Stand-in for Minecraft: the client: its render dispatchers, models and texture atlases.
package net.minecraft.client;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
public class Minecraft {
    private static Minecraft instance;
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final Map<ResourceLocation, Map<ResourceLocation, TextureAtlasSprite>> atlases = new HashMap<>();
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return new BlockEntityRenderDispatcher(); }
    public EntityModelSet getEntityModels() { return new EntityModelSet(); }
    /** Each sprite takes the next cell of a 4 by 4 grid on its atlas. */
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) {
        Map<ResourceLocation, TextureAtlasSprite> sprites = atlases.computeIfAbsent(atlas, a -> new HashMap<>());
        return texture -> sprites.computeIfAbsent(texture, t -> { int n = sprites.size(); return new TextureAtlasSprite(n % 4 / 4F, n / 16 / 4F, (n % 4 + 1) / 4F, (n / 16 + 1) / 4F); });
    }
}

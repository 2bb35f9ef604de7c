// Stand-in for Minecraft: the client, with its entity render dispatcher and texture atlases.
package net.minecraft.client;
import java.util.*;
import java.util.function.Function;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
public class Minecraft {
    static Minecraft instance;
    final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    final Map<ResourceLocation, Map<ResourceLocation, TextureAtlasSprite>> atlases = new HashMap<>();
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return new BlockEntityRenderDispatcher(); }
    public EntityModelSet getEntityModels() { return new EntityModelSet(); }
    /** Each sprite takes the next of the atlas's 16 columns. */
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) {
        Map<ResourceLocation, TextureAtlasSprite> sprites = atlases.computeIfAbsent(atlas, id -> new HashMap<>());
        return texture -> sprites.computeIfAbsent(texture, id -> new TextureAtlasSprite(sprites.size() / 16F, 0, (sprites.size() + 1) / 16F, 1));
    }
}

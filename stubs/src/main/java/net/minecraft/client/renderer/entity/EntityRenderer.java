// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher;
    protected EntityRenderer(EntityRendererProvider.Context context) { entityRenderDispatcher = context.getEntityRenderDispatcher(); }
    public abstract ResourceLocation getTextureLocation(T entity);
    public boolean shouldRender(T entity, Frustum camera, double camX, double camY, double camZ) { return entity.shouldRender(camX, camY, camZ) && camera.isVisible(entity.getBoundingBox()); }
    public void render(T entity, float entityYaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int packedLight) {}
}

/*
 * Draws a gaping void entity as a camera-facing square drawn twice, once with a shadow render type
 * and once with the black hole render type. Its size and a timing value both come from
 * BlackHoleVisual, using the entity's render age and evaporation progress. shouldRender culls with
 * bounds around the suction centre, sized from the same helper. quad and vertex emit the four
 * corners with a fixed colour, light and normal.
 */
package committee.nova.mods.avaritia.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import committee.nova.mods.avaritia.Res;
import committee.nova.mods.avaritia.client.shader.AvaritiaRenderTypes;
import committee.nova.mods.avaritia.common.entity.GapingVoidEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;

public class GapingVoidRender extends EntityRenderer<GapingVoidEntity> {

    public GapingVoidRender(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull GapingVoidEntity entity) {
        return Res.VOID;
    }

    @Override
    public boolean shouldRender(GapingVoidEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
        // Size is computed at partial tick 0 here, because culling gets no partial tick, so it may
        // lag the drawn size by up to one tick.
        double size = BlackHoleVisual.size(livingEntity.renderAge(0), livingEntity.evaporationProgress(0));
        return livingEntity.shouldRender(camX, camY, camZ) && camera.isVisible(BlackHoleVisual.bounds(livingEntity.suctionCenter(), size));
    }

    @Override
    public void render(@NotNull GapingVoidEntity entity, float entityYaw, float partialTicks, @NotNull PoseStack pose, @NotNull MultiBufferSource buffers, int packedLight) {
        float age = entity.renderAge(partialTicks);
        float size = BlackHoleVisual.size(age, entity.evaporationProgress(partialTicks));
        Quaternionf camOrt = entityRenderDispatcher.cameraOrientation();
        // The timing value is written into each vertex's overlay attribute, so the shaders receive
        // it per vertex.
        int timing = BlackHoleVisual.timing(age, entity.evaporationProgress(partialTicks));

        pose.pushPose();
        // Lifting before rotating and scaling makes the square pivot and grow about a point 1.55
        // blocks above the entity origin.
        pose.translate(0.0D, 1.55D, 0.0D);
        pose.mulPose(camOrt);
        pose.scale(size, size, size);
        // The shadow pass is queued first, then the black hole pass with identical geometry and
        // timing.
        quad(buffers.getBuffer(AvaritiaRenderTypes.BLACK_HOLE_SHADOW), pose.last(), timing);
        quad(buffers.getBuffer(AvaritiaRenderTypes.BLACK_HOLE_RENDER_TYPE), pose.last(), timing);
        pose.popPose();

        super.render(entity, entityYaw, partialTicks, pose, buffers, packedLight);
    }

    private static void quad(VertexConsumer consumer, PoseStack.Pose pose, int timing) {
        vertex(consumer, pose, -1f, -1f, timing);
        vertex(consumer, pose, +1f, -1f, timing);
        vertex(consumer, pose, +1f, +1f, timing);
        vertex(consumer, pose, -1f, +1f, timing);
    }

    private static void vertex(VertexConsumer consumer, PoseStack.Pose pose, float x, float y, int timing) {
        // UVs map corner coordinates from -1..1 onto 0..1, so (-1,-1) samples (0,0) and (+1,+1)
        // samples (1,1). The light value is constant, so the packedLight passed to render is never
        // applied to the square.
        consumer.addVertex(pose, x, y, 0f)
                .setColor(255, 255, 255, 255)
                .setUv((x + 1.0F) * 0.5F, (y + 1.0F) * 0.5F)
                .setOverlay(timing)
                .setLight(15728880)
                .setNormal(pose, 0.0F, 0.0F, 1.0F);
    }
}

// Stand-in for Minecraft: a baked model part that draws the front face of each box as a quad with UVs from 0 to 1.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.List;
public record ModelPart(List<float[]> boxes) {
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        for (float[] box : boxes) for (int corner = 0; corner < 4; corner++) {
            int u = corner == 1 || corner == 2 ? 1 : 0, v = corner / 2;
            buffer.addVertex(poseStack.last(), box[3 * u] / 16, box[1 + 3 * v] / 16, box[5] / 16).setColor(255, 255, 255, 255).setUv(u, v).setOverlay(packedOverlay).setLight(packedLight).setNormal(poseStack.last(), 0, 0, 1);
        }
    }
}

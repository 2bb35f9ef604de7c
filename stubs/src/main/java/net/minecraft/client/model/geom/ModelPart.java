// Stand-in for Minecraft: a baked model part that draws each box as six quads with UVs from 0 to 1.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
public record ModelPart(List<float[]> boxes) {
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        PoseStack.Pose pose = poseStack.last();
        for (float[] box : boxes) for (int axis = 0; axis < 3; axis++) for (int side = 0; side < 2; side++) for (int corner = 0; corner < 4; corner++) {
            int u = corner == 1 || corner == 2 ? 1 : 0, v = corner / 2, a = (axis + 1) % 3, b = (axis + 2) % 3;
            float[] p = new float[3], n = new float[3];
            p[axis] = box[axis + 3 * side] / 16; p[a] = box[a + 3 * u] / 16; p[b] = box[b + 3 * v] / 16; n[axis] = side * 2 - 1;
            buffer.addVertex(pose, p[0], p[1], p[2]).setColor(255, 255, 255, 255).setUv(u, v).setOverlay(packedOverlay).setLight(packedLight).setNormal(pose, n[0], n[1], n[2]);
        }
    }
}

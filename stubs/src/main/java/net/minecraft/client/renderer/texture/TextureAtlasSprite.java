// Stand-in for Minecraft: a sprite's region of its atlas, which wrap maps UVs into.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.vertex.VertexConsumer;
public record TextureAtlasSprite(float getU0, float getV0, float getU1, float getV1) {
    public VertexConsumer wrap(VertexConsumer buffer) {
        return new VertexConsumer() {
            public VertexConsumer addVertex(float x, float y, float z) { buffer.addVertex(x, y, z); return this; }
            public VertexConsumer setColor(int red, int green, int blue, int alpha) { buffer.setColor(red, green, blue, alpha); return this; }
            public VertexConsumer setUv(float u, float v) { buffer.setUv(getU0 + (getU1 - getU0) * u, getV0 + (getV1 - getV0) * v); return this; }
            public VertexConsumer setOverlay(int overlay) { buffer.setOverlay(overlay); return this; }
            public VertexConsumer setLight(int light) { buffer.setLight(light); return this; }
            public VertexConsumer setNormal(float x, float y, float z) { buffer.setNormal(x, y, z); return this; }
        };
    }
}

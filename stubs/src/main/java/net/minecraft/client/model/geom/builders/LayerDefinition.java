// Stand-in for Minecraft: a model layer of boxes, each {minX, minY, minZ, maxX, maxY, maxZ} in pixels.
package net.minecraft.client.model.geom.builders;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
public record LayerDefinition(List<float[]> boxes) {
    public ModelPart bakeRoot() { return new ModelPart(boxes); }
}

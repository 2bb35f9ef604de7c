// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;
import java.util.List;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public class ChestRenderer {
    public static LayerDefinition createSingleBodyLayer() { return new LayerDefinition(List.of(new float[] {1, 0, 1, 15, 10, 15}, new float[] {1, 9, 1, 15, 14, 15}, new float[] {7, 7, 15, 9, 11, 16})); }
}

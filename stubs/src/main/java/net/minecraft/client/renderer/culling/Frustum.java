// Stand-in for Minecraft: the camera's view, as a box.
package net.minecraft.client.renderer.culling;
import net.minecraft.world.phys.AABB;
public record Frustum(AABB view) {
    public boolean isVisible(AABB box) { return view.intersects(box); }
}

// Stand-in for Minecraft: finds an entity's renderer among the registered ones; holds the camera orientation.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.world.entity.*;
import org.joml.Quaternionf;
public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
    Quaternionf cameraOrientation = new Quaternionf();
    public Quaternionf cameraOrientation() { return cameraOrientation; }
    public void overrideCameraOrientation(Quaternionf orientation) { cameraOrientation = orientation; }
    @SuppressWarnings("unchecked") public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return (EntityRenderer<? super T>) providers.get(entity.getType()).create(new EntityRendererProvider.Context(this)); }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
public class EntityType<T extends Entity> {
    public static final EntityType<Wolf> WOLF = new EntityType<>(0.6F, 0.85F);
    public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);
    final float width, height;
    /**
     * Holds only a size here; Minecraft's entity types also carry a factory, a category and a
     * registry id.
     */
    EntityType(float width, float height) { this.width = width; this.height = height; }
}

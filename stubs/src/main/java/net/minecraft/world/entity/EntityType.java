// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public static final EntityType<Wolf> WOLF = new EntityType<>(0.6F, 0.85F);
    public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);
    final float width, height;
    EntityType(float width, float height) { this.width = width; this.height = height; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        float width, height;
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(String id) { return new EntityType<>(width, height); }
    }
}

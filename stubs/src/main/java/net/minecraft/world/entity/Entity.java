// Stand-in for Minecraft and NeoForge: an entity with a type, a level, a position and data attachments.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.attachment.AttachmentType;
public abstract class Entity {
    final EntityType<?> type;
    final Level level;
    final Map<Object, Object> attachments = new HashMap<>();
    /**
     * Position lives only in these fields; setPos updates no bounding box here, as Minecraft's
     * does.
     */
    double x, y, z;
    boolean removed;
    public int tickCount;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getBbHeight() { return type.height; }
    public AABB getBoundingBox() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
    public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
    public boolean isRemoved() { return removed; }
    /**
     * discard here only sets a flag, which ServerLevel.tick later sweeps out, with none of
     * Minecraft's removal handling.
     */
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    @SuppressWarnings("unchecked") public <T> T getExistingDataOrNull(Supplier<AttachmentType<T>> type) { return (T) attachments.get(type.get()); }
    /**
     * In this stub setData returns nothing, where NeoForge returns the previous value.
     */
    public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }
}

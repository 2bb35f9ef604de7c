// Stand-in for Minecraft and NeoForge: an entity with a type, a level, a position and data attachments.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentType;
public abstract class Entity {
    final EntityType<?> type;
    final Level level;
    final Map<Object, Object> attachments = new HashMap<>();
    Vec3 position = new Vec3(0, 0, 0);
    boolean removed;
    public int tickCount;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void tick() {}
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public Vec3 position() { return position; }
    public float getBbHeight() { return type.height; }
    public AABB getBoundingBox() { return AABB.ofSize(position.add(0, type.height / 2, 0), type.width, type.height, type.width); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public boolean shouldRender(double x, double y, double z) { double d = getBoundingBox().getSize() * 64; return position.distanceToSqr(new Vec3(x, y, z)) < d * d; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    @SuppressWarnings("unchecked") public <T> T getExistingDataOrNull(Supplier<AttachmentType<T>> type) { return (T) attachments.get(type.get()); }
    public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }
}

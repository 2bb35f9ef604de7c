/*
 * A gaping void. It lives LIFETIME ticks, the last EVAPORATION of them its evaporation, and is then
 * discarded. GapingVoidRender draws it around suctionCenter.
 */
package committee.nova.mods.avaritia.common.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GapingVoidEntity extends Entity {
    public static final int LIFETIME = 200;
    public static final int EVAPORATION = 40;

    public GapingVoidEntity(EntityType<? extends GapingVoidEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (tickCount >= LIFETIME) {
            discard();
        }
    }

    public float renderAge(float partialTicks) {
        return tickCount + partialTicks;
    }

    public float evaporationProgress(float partialTicks) {
        return Math.max(0.0F, Math.min(1.0F, (renderAge(partialTicks) - (LIFETIME - EVAPORATION)) / EVAPORATION));
    }

    public Vec3 suctionCenter() {
        return position().add(0.0D, 1.55D, 0.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }
}

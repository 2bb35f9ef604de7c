/*
 * Gives server players a dedicated death path for Infinity Sword kills.
 * avaritia$dieFromInfinitySword records the damage source in a per-player field, runs the normal
 * die, and then clears the field. Inside die, the NeoForge living-death hook still runs, so its
 * listeners are notified. If the source is the recorded one, a cancellation is overridden and the
 * death goes ahead. Deaths from any other source keep the hook's result unchanged.
 */
package committee.nova.mods.avaritia.init.mixins;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import committee.nova.mods.avaritia.api.iface.IInfinitySwordDeath;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * 无尽之剑的斩杀专用死亡流程。
 */
@Mixin(ServerPlayer.class)
public abstract class ServerPlayerDeathMixin implements IInfinitySwordDeath {
    /**
     * Non-null only while avaritia$dieFromInfinitySword is running, and compared by reference, so
     * an equal but separate DamageSource instance is never treated as a sword kill.
     */
    @Unique
    private DamageSource avaritia$infinitySwordDamage;

    /**
     * 记录无尽之剑的伤害来源后走原版死亡流程，结束后清除记录。
     *
     * @param source 无尽之剑的伤害来源
     */
    @Override
    public void avaritia$dieFromInfinitySword(DamageSource source) {
        this.avaritia$infinitySwordDamage = source;
        // The finally block clears the field even if die throws, so later unrelated deaths are not
        // mistaken for sword kills.
        try {
            ((ServerPlayer) (Object) this).die(source);
        } finally {
            this.avaritia$infinitySwordDamage = null;
        }
    }

    /**
     * 保持正常死亡事件管线的取消能力，只在专用死亡流程中补齐无尽之剑的必杀结果。
     *
     * @param victim    当前死亡实体
     * @param source    当前伤害来源
     * @param original  NeoForge 的原始死亡判定
     * @return NeoForge 死亡事件是否取消了本次死亡
     */
    @WrapOperation(method = "die", at = @At(value = "INVOKE", remap = false,
        target = "Lnet/neoforged/neoforge/common/CommonHooks;onLivingDeath(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/damagesource/DamageSource;)Z"))
    private boolean avaritia$completeInfinitySwordDeath(LivingEntity victim, DamageSource source,
                                                        Operation<Boolean> original) {
        boolean canceled = original.call(victim, source);
        // The check uses reference identity. During ordinary deaths the field is null, so the
        // hook's own answer is passed straight through.
        if (source != this.avaritia$infinitySwordDamage) {
            return canceled;
        }
        // Returning true reports the death as cancelled, so die stops for an entity that is
        // already removed or already marked dead rather than running its death logic again.
        if (victim.isRemoved() || victim.dead) {
            return true;
        }

        // Health is forced to zero even when a listener cancelled, and returning false tells die
        // that the death was not cancelled, so it proceeds.
        victim.setHealth(0.0F);
        return false;
    }
}

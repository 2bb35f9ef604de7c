/*
 * Makes wolves wearing the neutron wolf armor follow vanilla wolf-armor rules while keeping the
 * armor itself untouched. hasArmor is widened to count it as armor. canArmorAbsorb is narrowed so
 * it never absorbs damage. hurtArmor is skipped entirely for it, so it never loses durability.
 * Every check reads the wolf's current body armor item at call time, and other wolf armor keeps
 * vanilla behaviour.
 */
package committee.nova.mods.avaritia.init.mixins;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import committee.nova.mods.avaritia.init.registry.ModItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Wolf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * 让中子素狼装复用原版狼铠规则，同时不吸收伤害、不消耗耐久。
 */
@Mixin(Wolf.class)
public abstract class WolfMixin {
    /**
     * 将中子素狼装识别为原版狼铠。
     *
     * @param original 原版判定结果
     * @return 原版判定为 true 或当前正穿中子素狼装时为 true
     */
    @ModifyReturnValue(method = "hasArmor", at = @At("RETURN"))
    private boolean avaritia$hasNeutronArmor(boolean original) {
        Wolf wolf = (Wolf) (Object) this;
        // If vanilla already reports armor, the item check is skipped by short-circuit evaluation.
        return original || wolf.getBodyArmorItem().is(ModItems.neutron_wolf_armor.get());
    }

    /**
     * 禁止中子素狼装吸收伤害。
     *
     * @param source   本次伤害来源
     * @param original 原版是否允许护甲吸收伤害
     * @return 中子素狼装保持 false，其他狼铠沿用原版
     */
    @ModifyReturnValue(method = "canArmorAbsorb", at = @At("RETURN"))
    private boolean avaritia$neutronArmorDoesNotAbsorb(boolean original, DamageSource source) {
        Wolf wolf = (Wolf) (Object) this;
        // Example: vanilla true with neutron armor worn gives false; vanilla true with other armor
        // stays true; vanilla false always stays false.
        return original && !wolf.getBodyArmorItem().is(ModItems.neutron_wolf_armor.get());
    }

    /**
     * 阻止伤害消耗中子素狼装的耐久。
     *
     * @param source   本次伤害来源
     * @param amount   原本应消耗的耐久
     * @param original 原版护甲耐久消耗逻辑
     */
    @WrapMethod(method = "hurtArmor")
    private void avaritia$neutronArmorKeepsDurability(DamageSource source, float amount,
                                                      Operation<Void> original) {
        Wolf wolf = (Wolf) (Object) this;
        // Returning before original.call skips the whole vanilla damage-to-armor logic, not just
        // the durability loss.
        if (wolf.getBodyArmorItem().is(ModItems.neutron_wolf_armor.get())) {
            return;
        }

        original.call(source, amount);
    }
}

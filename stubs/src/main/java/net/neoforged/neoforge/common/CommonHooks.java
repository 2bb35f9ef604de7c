// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
public class CommonHooks {
    public static boolean onLivingDeath(LivingEntity entity, DamageSource source) { return NeoForge.EVENT_BUS.post(new LivingDeathEvent(entity, source)).isCanceled(); }
}

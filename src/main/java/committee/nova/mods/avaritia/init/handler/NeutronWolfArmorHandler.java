/*
 * Makes tamed wolves wearing neutron wolf armor block or soak up damage depending on how far they
 * are from their owner, and lets a nearby armored wolf take a lethal hit in its owner's place.
 * onIncomingDamage cancels hits outright when the wolf is in full protection range, onLivingDamage
 * scales the damage that is left or sends player hits to absorbLethalHit, and the tick handler
 * keeps a max-health bonus in step with the armor. All of these paths share reductionAt, which is
 * driven by ownerDistance, and the bond cooldown kept in the wolf's WolfArmorState attachment.
 * Everything runs only on the server and only while the feature is enabled in config.
 */
package committee.nova.mods.avaritia.init.handler;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.common.component.WolfArmorState;
import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.init.registry.ModDamageTypes;
import committee.nova.mods.avaritia.init.registry.ModDataAttachments;
import committee.nova.mods.avaritia.init.registry.ModItems;
import committee.nova.mods.avaritia.util.ToolUtils;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "avaritia")
public final class NeutronWolfArmorHandler {
    /**
     * Tolerance for floating-point comparisons, so a reduction of 0.99995 still counts as full
     * protection.
     */
    private static final double EPSILON = 0.0001;
    /**
     * Health bonus resync period in ticks.
     */
    private static final int TICK_INTERVAL = 20;
    /**
     * A fixed id makes addOrUpdateTransientModifier replace the bonus rather than stack a new copy
     * each sync.
     */
    private static final ResourceLocation HEALTH_MODIFIER_ID = Const.rl("neutron_wolf_armor_health");

    private NeutronWolfArmorHandler() {
    }

    /**
     * HIGHEST priority lets a full block cancel the hit before lower-priority listeners see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        final LivingEntity victim = event.getEntity();
        final DamageSource source = event.getSource();
        if (!ModConfig.neutronWolfArmorEnabled.get() || victim.level().isClientSide()) {
            return;
        }
        // Infinity and kill damage are never blocked, so commands and infinity weapons can still
        // kill an armored wolf.
        if (source.is(ModDamageTypes.INFINITY) || source.is(DamageTypes.GENERIC_KILL)) {
            return;
        }
        // Only a full reduction cancels here; partial reductions are left to onLivingDamage. Hax
        // damage is never cancelled, because onLivingDamage caps its reduction.
        if (isArmoredWolf(victim) && !isHaxDamage(source) && reductionAt(ownerDistance(victim)) >= 1.0 - EPSILON) {
            event.setCanceled(true);
            playGuardFeedback(victim, 0);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        if (!ModConfig.neutronWolfArmorEnabled.get()) {
            return;
        }
        final LivingEntity victim = event.getEntity();
        if (victim.level().isClientSide()) {
            return;
        }
        final DamageSource source = event.getSource();
        if (source.is(ModDamageTypes.INFINITY) || source.is(DamageTypes.GENERIC_KILL)) {
            return;
        }

        // Players are not armored wolves; for them this handler only checks for a rescue by a
        // bonded wolf.
        if (victim instanceof ServerPlayer player) {
            absorbLethalHit(event, player, source);
            return;
        }

        if (!isArmoredWolf(victim)) {
            return;
        }
        final double distance = ownerDistance(victim);
        double reduction = reductionAt(distance);
        if (isHaxDamage(source)) {
            // Damage that bypasses armor or invulnerability gets at most the configured hax
            // reduction, even at point-blank range.
            reduction = Math.min(reduction, ModConfig.neutronWolfHaxReduction.get());
        }
        // Example: 20 damage at reduction 0.875 leaves 20 * 0.125 = 2.5; the max keeps it from
        // going negative.
        final double remaining = event.getNewDamage() * Math.max(0.0, 1.0 - reduction);
        // A hit that would bring health to zero or below tries the armor's totem effect first; if
        // that fails, the scaled damage goes through as normal.
        if (remaining >= victim.getHealth() - EPSILON && tryTotem(victim)) {
            event.setNewDamage(0.0F);
            return;
        }
        event.setNewDamage((float) Math.max(0.0, remaining));
    }

    @SubscribeEvent
    public static void onEntityInteract(final PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof final Wolf wolf)) {
            return;
        }
        final Player player = event.getEntity();
        final ItemStack stack = event.getItemStack();
        if (!stack.is(ModItems.neutron_wolf_armor.get())) {
            return;
        }
        // Armor goes only on an adult, tamed wolf owned by this player that has an empty body
        // slot, so existing armor is never replaced.
        if (!wolf.isTame() || !wolf.isOwnedBy(player) || wolf.isBaby() || !wolf.getBodyArmorItem().isEmpty()) {
            return;
        }
        // The wolf gets a one-item copy and the held stack drops by one, with consume handling the
        // player's game mode.
        wolf.setBodyArmorItem(stack.copyWithCount(1));
        stack.consume(1, player);
        event.setCancellationResult(InteractionResult.SUCCESS);
        // Cancelling with SUCCESS stops the default wolf interaction from also running on this
        // click.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onEntityTick(final EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof final LivingEntity wolf) || wolf.level().isClientSide()) {
            return;
        }
        // Runs every 20 ticks for every wolf, armored or not, so the bonus is also taken off once
        // the armor is gone.
        if (wolf.getType() != EntityType.WOLF || wolf.tickCount % TICK_INTERVAL != 0) {
            return;
        }
        syncHealthBonus(wolf);
    }

    /**
     * Fires only when the hit would take the player's health plus absorption to zero or below, and
     * not for players that ToolUtils.isInfinite reports.
     */
    private static void absorbLethalHit(final LivingDamageEvent.Pre event, final ServerPlayer player, final DamageSource source) {
        if (ToolUtils.isInfinite(player)) {
            return;
        }
        final float lethalDamage = event.getNewDamage();
        if (lethalDamage < player.getHealth() + player.getAbsorptionAmount()) {
            return;
        }

        final LivingEntity wolf = findBondWolf(player);
        if (wolf == null) {
            return;
        }
        final long gameTime = player.level().getGameTime();
        final WolfArmorState state = stateOf(wolf);
        if (!state.isBondReady(gameTime)) {
            return;
        }
        // The cooldown is given in seconds and stored in ticks, e.g. 30 s becomes 600 ticks. It is
        // saved before the wolf is hurt, so the rescue can't fire again during that hurt call.
        setState(wolf, state.withBondCooldown(gameTime, Math.max(0, ModConfig.neutronWolfBondCooldownSeconds.get()) * 20L));
        // The bonded wolf takes the lethal hit in the player's place
        wolf.hurt(source, lethalDamage);
        event.setNewDamage(0.0F);
        player.hurtTime = 0;

        playGuardFeedback(wolf, 2);
        playGuardFeedback(player, 2);
    }

    /**
     * When the configured cost is positive, the armor must be damageable and have enough
     * durability left. Example: max 1000, damage 990, cost 20 leaves 10, which is below 20, so the
     * wolf is not saved. A cost of zero or less makes the restore free.
     */
    private static boolean tryTotem(final LivingEntity wolf) {
        if (!(wolf.level() instanceof ServerLevel)) {
            return false;
        }
        final ItemStack armor = wolf.getItemBySlot(EquipmentSlot.BODY);
        final int cost = ModConfig.neutronWolfTotemDurabilityCost.get();
        if (cost > 0) {
            if (!armor.isDamageableItem()) {
                return false;
            }
            final int remaining = armor.getMaxDamage() - armor.getDamageValue();
            if (remaining < cost) {
                return false;
            }
            armor.hurtAndBreak(cost, wolf, EquipmentSlot.BODY);
        }
        // Refills the wolf to full health. onLivingDamage then zeroes the hit.
        wolf.setHealth(wolf.getMaxHealth());
        playGuardFeedback(wolf, 1);
        return true;
    }

    /**
     * Returns the share of damage blocked. It is 1.0 up to the bond radius and falls in a straight
     * line to 1 minus the configured minimum at max range and beyond. Example: bond 8, max 32,
     * minimum 0.25, distance 20 gives progress 12/24 = 0.5 and reduction 1 - 0.125 = 0.875.
     */
    public static double reductionAt(final double distance) {
        final double bond = ModConfig.neutronWolfBondRadius.get();
        // Keeping max above bond stops the divisor below from reaching zero when max range is set
        // no larger than the bond radius.
        final double max = Math.max(bond + EPSILON, ModConfig.neutronWolfMaxRange.get());
        final double floor = ModConfig.neutronWolfMinReduction.get();
        // Double.MAX_VALUE is the value ownerDistance returns when there is no valid owner, so an
        // ownerless wolf gets the lowest reduction.
        if (distance == Double.MAX_VALUE || distance >= max) {
            return 1.0 - floor;
        } else {
            if (distance <= bond) {
                return 1.0;
            }
            final double progress = (distance - bond) / (max - bond);
            return 1.0 - floor * progress;
        }
    }

    /**
     * The box search is cube-shaped, so candidates are then filtered by squared distance to keep
     * only those inside the sphere. The nearest wolf wins, with the first one found kept on ties,
     * and null is returned when none qualify.
     */
    private static LivingEntity findBondWolf(final ServerPlayer player) {
        final double radius = ModConfig.neutronWolfBondRadius.get();
        final AABB area = player.getBoundingBox().inflate(radius);
        final List<LivingEntity> candidates = player.level().getEntitiesOfClass(LivingEntity.class, area,
                wolf -> isArmoredWolf(wolf) && isOwnedBy(wolf, player));
        LivingEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity candidate : candidates) {
            final double distance = candidate.distanceToSqr(player);
            if (distance <= radius * radius && distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return best;
    }

    private static boolean isOwnedBy(final LivingEntity wolf, final ServerPlayer player) {
        // Compares by identity with the player instance.
        return wolf instanceof final OwnableEntity ownable && ownable.getOwner() == player;
    }

    private static void syncHealthBonus(final LivingEntity wolf) {
        final AttributeInstance maxHealth = wolf.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealth == null) {
            return;
        }
        if (isArmoredWolf(wolf)) {
            // Full health is given only the first time the bonus appears, so later syncs don't
            // heal the wolf.
            final boolean firstApplication = maxHealth.getModifier(HEALTH_MODIFIER_ID) == null;
            maxHealth.addOrUpdateTransientModifier(new AttributeModifier(HEALTH_MODIFIER_ID, ModConfig.neutronWolfHealthBonus.get(), AttributeModifier.Operation.ADD_VALUE));
            if (firstApplication) {
                wolf.setHealth(wolf.getMaxHealth());
            }
        } else if (maxHealth.removeModifier(HEALTH_MODIFIER_ID)) {
            // When the bonus is removed, health is clamped to the lower maximum.
            wolf.setHealth(Math.min(wolf.getHealth(), wolf.getMaxHealth()));
        }
    }

    private static boolean isArmoredWolf(final LivingEntity entity) {
        return entity.isAlive() && entity.getType() == EntityType.WOLF && entity.getItemBySlot(EquipmentSlot.BODY).is(ModItems.neutron_wolf_armor.get());
    }

    private static boolean isHaxDamage(final DamageSource source) {
        return source.is(DamageTypeTags.BYPASSES_ARMOR) || source.is(DamageTypeTags.BYPASSES_INVULNERABILITY);
    }

    private static double ownerDistance(final LivingEntity wolf) {
        final LivingEntity owner = ownerOf(wolf);
        // The true distance, not the squared one, because reductionAt compares it with radii.
        return owner == null ? Double.MAX_VALUE : Math.sqrt(wolf.distanceToSqr(owner));
    }

    private static LivingEntity ownerOf(final LivingEntity wolf) {
        if (wolf instanceof final OwnableEntity ownable) {
            final LivingEntity owner = ownable.getOwner();
            // An owner that is removed, dying or in another level counts as absent.
            return owner == null || owner.isRemoved() || owner.isDeadOrDying() || owner.level() != wolf.level() ? null : owner;
        }
        return null;
    }

    private static WolfArmorState stateOf(final LivingEntity wolf) {
        // A wolf with no attachment yet uses WolfArmorState.EMPTY, so its first bond check reads
        // default values.
        final WolfArmorState state = wolf.getExistingDataOrNull(ModDataAttachments.WOLF_ARMOR_STATE);
        return state == null ? WolfArmorState.EMPTY : state;
    }

    private static void setState(final LivingEntity wolf, final WolfArmorState state) {
        wolf.setData(ModDataAttachments.WOLF_ARMOR_STATE, state);
    }

    // action: 0 = block absorbed, 1 = totem restore, 2 = bond rescue
    private static void playGuardFeedback(final LivingEntity entity, final int action) {
        // Particles and sounds are sent only from a server level, so client-side calls do nothing.
        if (!(entity.level() instanceof final ServerLevel level)) {
            return;
        }
        final double x = entity.getX();
        // Effects are centred at the entity's mid-height.
        final double y = entity.getY() + entity.getBbHeight() * 0.5;
        final double z = entity.getZ();
        if (action == 0) {
            level.sendParticles(ParticleTypes.ENCHANT, x, y, z, 8, 0.35, 0.45, 0.35, 0.02);
            level.playSound(null, x, y, z, SoundEvents.SHIELD_BLOCK, SoundSource.NEUTRAL, 0.8F, 1.5F);
        } else if (action == 1) {
            level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, x, y, z, 30, 0.4, 0.6, 0.4, 0.3);
            level.playSound(null, x, y, z, SoundEvents.TOTEM_USE, SoundSource.NEUTRAL, 1.0F, 1.0F);
        } else {
            level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, x, y, z, 20, 0.3, 0.5, 0.3, 0.25);
            level.sendParticles(ParticleTypes.HEART, x, y + 0.6, z, 4, 0.3, 0.3, 0.3, 0.0);
            level.playSound(null, x, y, z, SoundEvents.TOTEM_USE, SoundSource.NEUTRAL, 0.8F, 1.4F);
        }
    }
}

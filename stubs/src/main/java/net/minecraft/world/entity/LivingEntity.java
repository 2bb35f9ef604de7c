// Stand-in for Minecraft and NeoForge: health, equipment, attributes, and the damage and death path with its events.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
    final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    float health = getMaxHealth();
    public boolean dead;
    public int hurtTime;
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    /**
     * Always 0 in this stub, unlike Minecraft, which tracks absorption health.
     */
    public float getAbsorptionAmount() { return 0; }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    /**
     * No hurt cooldown frames, invulnerability or shield blocking here, so every hit lands in
     * full: hurtTime is set but never checked, unlike Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (isDeadOrDying() || NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled()) return false;
        hurtTime = 10;
        actuallyHurt(source, amount);
        if (isDeadOrDying()) die(source);
        return true;
    }
    /**
     * No reduction from armor, enchantments, effects or absorption here; only
     * LivingDamageEvent.Pre listeners change the amount, after hurtArmor unless the source
     * bypasses armor.
     */
    protected void actuallyHurt(DamageSource source, float amount) {
        if (!source.is(DamageTypeTags.BYPASSES_ARMOR)) hurtArmor(source, amount);
        setHealth(health - NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage());
    }
    protected void hurtArmor(DamageSource source, float amount) {}
    /**
     * Unless a listener cancels, dying here only sets dead, with none of Minecraft's loot, death
     * message or stats.
     */
    public void die(DamageSource source) { if (!CommonHooks.onLivingDeath(this, source)) dead = true; }
}

// Stand-in for Minecraft: a tame wolf whose body armor absorbs damage, as in vanilla 1.21.1.
package net.minecraft.world.entity.animal;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
public class Wolf extends LivingEntity implements OwnableEntity {
    LivingEntity owner;
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
    public void tame(Player player) { owner = player; }
    public boolean isTame() { return owner != null; }
    @Override public LivingEntity getOwner() { return owner; }
    public boolean isOwnedBy(LivingEntity entity) { return entity == owner; }
    /**
     * Always false here; in Minecraft it depends on the wolf's age.
     */
    public boolean isBaby() { return false; }
    public ItemStack getBodyArmorItem() { return getItemBySlot(EquipmentSlot.BODY); }
    public void setBodyArmorItem(ItemStack stack) { setItemSlot(EquipmentSlot.BODY, stack); }
    public boolean hasArmor() { return getBodyArmorItem().is(Items.WOLF_ARMOR); }
    public boolean canArmorAbsorb(DamageSource source) { return hasArmor() && !source.is(DamageTypeTags.BYPASSES_WOLF_ARMOR); }
    @Override protected void hurtArmor(DamageSource source, float amount) { getBodyArmorItem().hurtAndBreak(Math.max(1, (int) (amount / 4)), this, EquipmentSlot.BODY); }
    @Override protected void actuallyHurt(DamageSource source, float amount) {
        if (canArmorAbsorb(source)) getBodyArmorItem().hurtAndBreak((int) Math.ceil(amount), this, EquipmentSlot.BODY);
        else super.actuallyHurt(source, amount);
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    final Item item;
    int count, damage;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.damage == b.damage; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    /**
     * The entity is ignored; Minecraft does not shrink the stack for creative-mode players.
     */
    public void consume(int amount, LivingEntity entity) { count -= amount; }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
    public int getMaxStackSize() { return item == null ? Item.DEFAULT_MAX_STACK_SIZE : item.maxStackSize; }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }
    public int getMaxDamage() { return isEmpty() ? 0 : item.maxDamage; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    /**
     * Unbreaking and creative mode are not applied here, unlike Minecraft.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { if (isDamageableItem() && (damage += amount) >= getMaxDamage()) count--; }
}

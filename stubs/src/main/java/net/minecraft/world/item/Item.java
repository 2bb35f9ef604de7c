// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Item {
    public static final int DEFAULT_MAX_STACK_SIZE = 64;
    final int maxStackSize, maxDamage;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
    public static class Properties {
        int maxStackSize = DEFAULT_MAX_STACK_SIZE, maxDamage;
        public Properties durability(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
    }
}

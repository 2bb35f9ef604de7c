// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Item {
    final int maxStackSize, maxDamage;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        public Properties durability(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Items {
    public static final Item WOLF_ARMOR = new Item(new Item.Properties().durability(64));
}

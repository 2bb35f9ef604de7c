// Stand-in for NeoForge: an item's client extensions, found by item.
package net.neoforged.neoforge.client.extensions.common;
import java.util.*;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
public interface IClientItemExtensions {
    Map<Item, IClientItemExtensions> REGISTERED = new LinkedHashMap<>();
    static IClientItemExtensions of(Item item) { return REGISTERED.get(item); }
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}

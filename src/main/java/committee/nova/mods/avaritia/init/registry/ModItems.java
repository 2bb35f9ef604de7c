/*
 * Registers the mod's two items in a deferred register that Avaritia attaches to the mod bus.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, Const.MOD_ID);
    /**
     * The rescue cost draws on this 1000 durability, so the test expects a wolf whose armor sits
     * at 990 to die.
     */
    public static final DeferredHolder<Item, Item> neutron_wolf_armor = ITEMS.register("neutron_wolf_armor", () -> new Item(new Item.Properties().durability(1000)));
    /**
     * Its supplier reads ModBlocks.tesseract, so the block has to be registered by the time this
     * runs.
     */
    public static final DeferredHolder<Item, BlockItem> tesseract = ITEMS.register("tesseract", () -> new BlockItem(ModBlocks.tesseract.get(), new Item.Properties()));
}

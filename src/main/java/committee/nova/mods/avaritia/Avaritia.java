/*
 * The mod's start: registers each of its registries on the mod bus and its config with its container.
 */
package committee.nova.mods.avaritia;

import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.init.registry.*;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Const.MOD_ID)
public final class Avaritia {
    public Avaritia(IEventBus bus, ModContainer container) {
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModTileEntities.TILES.register(bus);
        ModDataAttachments.ATTACHMENT_TYPES.register(bus);
        container.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}

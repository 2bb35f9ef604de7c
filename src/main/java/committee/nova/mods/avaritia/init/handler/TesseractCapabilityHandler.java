/*
 * Registers the tesseract block entity as a block-level item handler, fluid handler and energy
 * storage. Each capability lookup returns the block entity itself, a TesseractTile, so all three
 * capabilities share one object and its state.
 */
package committee.nova.mods.avaritia.init.handler;

import committee.nova.mods.avaritia.init.registry.ModTileEntities;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@EventBusSubscriber(modid = "avaritia")
public final class TesseractCapabilityHandler {
    private TesseractCapabilityHandler() {
    }

    @SubscribeEvent
    public static void registerCapabilities(final RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face, and a null side, exposes the same handler.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModTileEntities.tesseract_tile.get(), (be, side) -> be);
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModTileEntities.tesseract_tile.get(), (be, side) -> be);
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModTileEntities.tesseract_tile.get(), (be, side) -> be);
    }
}

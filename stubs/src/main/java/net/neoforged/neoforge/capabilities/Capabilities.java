// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
import net.minecraft.core.Direction;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
/**
 * Only BLOCK capabilities exist here; NeoForge also defines ITEM and ENTITY ones.
 */
public class Capabilities {
    public static class ItemHandler { public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>(); }
    public static class FluidHandler { public static final BlockCapability<IFluidHandler, Direction> BLOCK = new BlockCapability<>(); }
    public static class EnergyStorage { public static final BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>(); }
}

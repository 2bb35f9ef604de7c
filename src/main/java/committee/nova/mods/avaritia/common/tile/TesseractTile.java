/*
 * The tesseract's block entity: one item slot, one fluid tank and one energy buffer, exposed as
 * NeoForge's item handler, fluid handler and energy storage. Inserting returns what doesn't fit,
 * draining takes only the fluid held, and every change marks the tile changed.
 */
package committee.nova.mods.avaritia.common.tile;

import committee.nova.mods.avaritia.init.registry.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * One object is the item handler, fluid handler and energy storage at once, and the test expects
 * all three block capabilities to resolve to this tile. Every slot and tank index is ignored,
 * since there is exactly one of each.
 */
public class TesseractTile extends BlockEntity implements IItemHandler, IFluidHandler, IEnergyStorage {
    /**
     * insertItem also honours the incoming item's own max stack size, so an item that stacks to 1
     * fills the slot to 1.
     */
    public static final int SLOT_LIMIT = 64;
    public static final int FLUID_CAPACITY = 16000;
    public static final int ENERGY_CAPACITY = 1000000;

    private ItemStack item = ItemStack.EMPTY;
    private FluidStack fluid = FluidStack.EMPTY;
    private int energy;

    public TesseractTile(BlockPos pos, BlockState state) {
        super(ModTileEntities.tesseract_tile.get(), pos, state);
    }

    @Override public int getSlots() { return 1; }
    @Override public ItemStack getStackInSlot(int slot) { return item; }
    @Override public int getSlotLimit(int slot) { return SLOT_LIMIT; }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Room left in the slot. With 20 stone held it is min(64, 64) - 20 = 44, and the clamp
        // below keeps a negative result from moving anything.
        final int space = Math.min(SLOT_LIMIT, stack.getMaxStackSize()) - item.getCount();
        // A held item with a different item or components blocks the insert, so the test's wolf
        // armor offered onto stone comes back whole.
        final int moved = item.isEmpty() || ItemStack.isSameItemSameComponents(item, stack) ? Math.max(0, Math.min(stack.getCount(), space)) : 0;
        if (moved > 0 && !simulate) {
            // The new slot stack is built from the incoming stack, so its item and components are
            // kept. Into an empty slot, 100 stone moves 64.
            item = stack.copyWithCount(item.getCount() + moved);
            setChanged();
        }
        // The remainder comes back as a copy, so 100 stone offered to an empty slot returns 36 and
        // the caller's stack is not changed.
        return stack.copyWithCount(stack.getCount() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // Takes at most what is held, so asking for 100 with 64 held yields 64. On an empty slot
        // the copy is empty and nothing changes.
        final ItemStack extracted = item.copyWithCount(Math.min(amount, item.getCount()));
        if (!extracted.isEmpty() && !simulate) {
            item = item.copyWithCount(item.getCount() - extracted.getCount());
            setChanged();
        }
        return extracted;
    }

    @Override public int getTanks() { return 1; }
    @Override public FluidStack getFluidInTank(int tank) { return fluid; }
    @Override public int getTankCapacity(int tank) { return FLUID_CAPACITY; }
    @Override public boolean isFluidValid(int tank, FluidStack stack) { return true; }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // An empty tank accepts any fluid. Otherwise fluid and components must match, so lava
        // offered to a water tank fills 0.
        final boolean fits = fluid.isEmpty() || FluidStack.isSameFluidSameComponents(fluid, resource);
        // Capped by the free space, so 20000 water into an empty tank fills 16000.
        final int filled = fits ? Math.min(resource.getAmount(), FLUID_CAPACITY - fluid.getAmount()) : 0;
        if (filled > 0 && action.execute()) {
            // The stored stack is rebuilt from the resource, which keeps the resource's fluid and
            // components.
            fluid = resource.copyWithAmount(fluid.getAmount() + filled);
            setChanged();
        }
        return filled;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // A drain by stack goes ahead only on a matching fluid and then defers to the drain by
        // amount. Draining lava from water gives EMPTY.
        return FluidStack.isSameFluidSameComponents(fluid, resource) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        // Takes at most what is held, so 20000 asked of 16000 gives 16000. An empty tank yields an
        // empty stack and no change.
        final FluidStack drained = fluid.copyWithAmount(Math.min(maxDrain, fluid.getAmount()));
        if (!drained.isEmpty() && action.execute()) {
            fluid = fluid.copyWithAmount(fluid.getAmount() - drained.getAmount());
            setChanged();
        }
        return drained;
    }

    /**
     * Accepts up to the free space and never a negative amount, so 2000000 offered to an empty
     * store takes 1000000.
     */
    @Override public int receiveEnergy(int toReceive, boolean simulate) { return moveEnergy(Math.max(0, Math.min(toReceive, ENERGY_CAPACITY - energy)), simulate); }
    /**
     * Clamps to the stored amount, then negates it so the shared moveEnergy subtracts. The outer
     * minus turns the result back into the positive amount extracted.
     */
    @Override public int extractEnergy(int toExtract, boolean simulate) { return -moveEnergy(-Math.max(0, Math.min(toExtract, energy)), simulate); }
    @Override public int getEnergyStored() { return energy; }
    @Override public int getMaxEnergyStored() { return ENERGY_CAPACITY; }
    @Override public boolean canExtract() { return true; }
    @Override public boolean canReceive() { return true; }

    /**
     * Applies a signed change that the callers have already clamped, so energy stays between 0 and
     * ENERGY_CAPACITY. A simulated call only reports the amount.
     */
    private int moveEnergy(int amount, boolean simulate) {
        if (!simulate) {
            energy += amount;
            setChanged();
        }
        return amount;
    }
}

package committee.nova.mods.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import committee.nova.mods.avaritia.common.tile.TesseractTile;
import committee.nova.mods.avaritia.init.registry.ModBlocks;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import org.junit.jupiter.api.Test;

class TesseractTest {
    @Test
    void tesseractIsOneItemHandlerFluidHandlerAndEnergyStorage() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, ModBlocks.tesseract.get().defaultBlockState());
        TesseractTile tile = (TesseractTile) level.getBlockEntity(pos);
        for (Direction side : new Direction[] {null, Direction.UP}) {
            assertSame(tile, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side));
            assertSame(tile, level.getCapability(Capabilities.FluidHandler.BLOCK, pos, side));
            assertSame(tile, level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, side));
        }
        Item stone = new Item(new Item.Properties());
        assertEquals(36, tile.insertItem(0, new ItemStack(stone, 100), true).getCount());
        assertTrue(tile.getStackInSlot(0).isEmpty());
        assertEquals(36, tile.insertItem(0, new ItemStack(stone, 100), false).getCount());
        assertEquals(1, tile.insertItem(0, new ItemStack(new Item(new Item.Properties()), 1), false).getCount());
        assertEquals(64, tile.extractItem(0, 100, false).getCount());
        assertEquals(16000, tile.fill(new FluidStack(Fluids.WATER, 20000), FluidAction.EXECUTE));
        assertEquals(0, tile.fill(new FluidStack(Fluids.LAVA, 100), FluidAction.EXECUTE));
        assertTrue(tile.drain(new FluidStack(Fluids.LAVA, 100), FluidAction.EXECUTE).isEmpty());
        assertEquals(16000, tile.drain(new FluidStack(Fluids.WATER, 20000), FluidAction.SIMULATE).getAmount());
        assertEquals(16000, tile.drain(20000, FluidAction.EXECUTE).getAmount());
        assertEquals(1000000, tile.receiveEnergy(2000000, false));
        assertEquals(1000000, tile.extractEnergy(2000000, true));
        assertEquals(1000000, tile.extractEnergy(2000000, false));
    }
}

/*
 * Registers the mod's blocks in a deferred register that Avaritia attaches to the mod bus. The
 * tesseract uses default properties, and its block entity comes from TesseractBlock.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.common.block.TesseractBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, Const.MOD_ID);
    /**
     * Resolved lazily, so get() works only after the register has run.
     */
    public static final DeferredHolder<Block, TesseractBlock> tesseract = BLOCKS.register("tesseract", () -> new TesseractBlock(BlockBehaviour.Properties.of()));
}

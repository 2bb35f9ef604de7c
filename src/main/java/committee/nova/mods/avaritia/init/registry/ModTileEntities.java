/*
 * Registers the tesseract's block entity type, which creates a TesseractTile for the tesseract
 * block. TesseractTile's constructor reads this holder, so the type must exist before any tile is
 * made.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.common.tile.TesseractTile;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModTileEntities {
    public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, Const.MOD_ID);
    /**
     * build(null) gives no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TesseractTile>> tesseract_tile = TILES.register("tesseract_tile", () -> BlockEntityType.Builder.of(TesseractTile::new, ModBlocks.tesseract.get()).build(null));
}

/*
 * A plain block whose only added behaviour is giving each placed copy its own TesseractTile, which
 * holds the items, fluid and energy.
 */
package committee.nova.mods.avaritia.common.block;

import committee.nova.mods.avaritia.common.tile.TesseractTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TesseractBlock extends Block implements EntityBlock {
    public TesseractBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The tile takes its type from ModTileEntities, so that holder must be registered before
        // any tesseract is placed.
        return new TesseractTile(pos, state);
    }
}

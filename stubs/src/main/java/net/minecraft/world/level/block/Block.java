// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour {
    /**
     * Properties are ignored here.
     */
    public Block(Properties properties) {}
    public final BlockState defaultBlockState() { return new BlockState(this); }
}

// Stand-in for NeoForge: a block capability and its providers by block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public final class BlockCapability<T, C> {
    private final ResourceLocation name;
    public final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new LinkedHashMap<>();
    BlockCapability(String name) { this.name = ResourceLocation.fromNamespaceAndPath("neoforge", name); }
    public ResourceLocation name() { return name; }
    public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
        ICapabilityProvider<BlockEntity, C, T> provider = blockEntity == null ? null : providers.get(blockEntity.getType());
        return provider == null ? null : provider.getCapability(blockEntity, context);
    }
}

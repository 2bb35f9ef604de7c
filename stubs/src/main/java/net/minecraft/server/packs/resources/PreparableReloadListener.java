// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.util.concurrent.*;
import net.minecraft.util.profiling.ProfilerFiller;
public interface PreparableReloadListener {
    CompletableFuture<Void> reload(PreparationBarrier barrier, ResourceManager manager, ProfilerFiller preparationsProfiler, ProfilerFiller reloadProfiler, Executor backgroundExecutor, Executor gameExecutor);
    interface PreparationBarrier { <T> CompletableFuture<T> wait(T value); }
}

/*
 * Commits the singularity script transaction at the end of a server resource reload. While the
 * reload runs, scripts stage singularity recipes with stage. Once the preparation barrier is passed,
 * the apply stage puts the staged recipes into that reload's RecipeManager in one step, leaving out
 * those whose conditions fail in the reload's condition context or whose result item is empty under
 * its registry access, and then clears the transaction, so the next reload starts empty.
 */
package committee.nova.mods.avaritia.init.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.conditions.ICondition;

public class SingularityScriptTransactionFinalizer implements PreparableReloadListener {
    private static final Map<RecipeHolder<?>, List<ICondition>> STAGED = new LinkedHashMap<>();

    private final RecipeManager recipeManager;
    private final RegistryAccess registryAccess;
    private final ICondition.IContext conditionContext;

    public SingularityScriptTransactionFinalizer(RecipeManager recipeManager, RegistryAccess registryAccess, ICondition.IContext conditionContext) {
        this.recipeManager = recipeManager;
        this.registryAccess = registryAccess;
        this.conditionContext = conditionContext;
    }

    /**
     * Stages a singularity recipe, with the conditions it loads under, for the running reload.
     */
    public static synchronized void stage(RecipeHolder<?> recipe, ICondition... conditions) {
        STAGED.put(recipe, List.of(conditions));
    }

    @Override
    public CompletableFuture<Void> reload(PreparationBarrier barrier, ResourceManager manager, ProfilerFiller preparationsProfiler,
                                          ProfilerFiller reloadProfiler, Executor backgroundExecutor, Executor gameExecutor) {
        return barrier.wait(null).thenRunAsync(this::commit, gameExecutor);
    }

    private void commit() {
        synchronized (SingularityScriptTransactionFinalizer.class) {
            final List<RecipeHolder<?>> recipes = new ArrayList<>(recipeManager.getRecipes());
            STAGED.forEach((recipe, conditions) -> {
                if (conditions.stream().allMatch(condition -> condition.test(conditionContext))
                        && !recipe.value().getResultItem(registryAccess).isEmpty()) {
                    recipes.add(recipe);
                }
            });
            recipeManager.replaceRecipes(recipes);
            STAGED.clear();
        }
    }
}

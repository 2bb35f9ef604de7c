// Stand-in for Minecraft and NeoForge: the resources of one server reload.
package net.minecraft.server;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.conditions.ICondition;
public record ReloadableServerResources(RecipeManager getRecipeManager, ICondition.IContext getConditionContext) {}

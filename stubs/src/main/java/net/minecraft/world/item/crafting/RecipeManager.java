// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();
    public Collection<RecipeHolder<?>> getRecipes() { return List.copyOf(recipes); }
    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) { this.recipes.clear(); recipes.forEach(this.recipes::add); }
}

// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import java.util.*;
public class RecipeManager {
    List<RecipeHolder<?>> recipes = List.of();
    public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) { List<RecipeHolder<?>> all = new ArrayList<>(); recipes.forEach(all::add); this.recipes = all; }
}

// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class Registry<T> {
    final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
    public ResourceLocation getKey(T value) { return keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
    /**
     * This stub only puts the entry, replacing any earlier one under the id, with none of
     * Minecraft's checks against a frozen registry.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.entries.put(id, value); return value; }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }
    /**
     * Reads only the field with no registry lookup, unlike NeoForge's, which binds from the
     * registry first.
     */
    @Override public T get() { return java.util.Objects.requireNonNull(value, () -> "Unbound value: " + id); }
}

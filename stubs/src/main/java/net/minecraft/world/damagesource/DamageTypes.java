// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public class DamageTypes {
    /**
     * Only these two keys exist in this stub; Minecraft defines many more damage types.
     */
    public static final ResourceKey<DamageType> GENERIC = create("generic"), GENERIC_KILL = create("generic_kill");
    static ResourceKey<DamageType> create(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}

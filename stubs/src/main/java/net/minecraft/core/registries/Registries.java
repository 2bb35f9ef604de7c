// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
public class Registries {
    /**
     * The stub key records only its location, without the root registry name that Minecraft's
     * registry keys carry.
     */
    public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = new ResourceKey<>(ResourceLocation.withDefaultNamespace("damage_type"));
}

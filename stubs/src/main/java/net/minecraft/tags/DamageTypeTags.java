// Stand-in for Minecraft.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
public class DamageTypeTags {
    /**
     * Keys only: tag membership here comes from the tags passed to each DamageSource, not from
     * data-pack tag files as in Minecraft.
     */
    public static final TagKey<DamageType> BYPASSES_ARMOR = create("bypasses_armor"), BYPASSES_INVULNERABILITY = create("bypasses_invulnerability"), BYPASSES_WOLF_ARMOR = create("bypasses_wolf_armor");
    static TagKey<DamageType> create(String name) { return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}

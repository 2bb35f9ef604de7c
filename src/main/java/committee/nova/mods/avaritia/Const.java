/*
 * Holds the mod id and builds ids in its namespace, so rl("infinity") gives avaritia:infinity.
 */
package committee.nova.mods.avaritia;

import net.minecraft.resources.ResourceLocation;

public final class Const {
    public static final String MOD_ID = "avaritia";

    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}

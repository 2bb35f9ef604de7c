/*
 * The black hole's drawn size, shader timing and culling bounds, from the void's age and evaporation.
 */
package committee.nova.mods.avaritia.client.render.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class BlackHoleVisual {
    public static final float MAX_SIZE = 4.0F;
    public static final float GROW_TICKS = 20.0F;

    /**
     * Grows from 0 to MAX_SIZE over the first GROW_TICKS and shrinks to 0 as evaporation reaches 1.
     */
    public static float size(float age, float evaporation) {
        return MAX_SIZE * Math.min(1.0F, age / GROW_TICKS) * (1.0F - evaporation);
    }

    /**
     * The overlay int that the shaders read: whole ticks of age in the low 16 bits, evaporation
     * scaled to 0..65535 in the high 16 bits.
     */
    public static int timing(float age, float evaporation) {
        return Math.min((int) age, 0xFFFF) | (int) (evaporation * 0xFFFF) << 16;
    }

    /**
     * The square's corners lie size * sqrt(2) from its centre, so this cube holds it under any
     * camera rotation.
     */
    public static AABB bounds(Vec3 center, double size) {
        final double width = 2.0 * size * Math.sqrt(2.0);
        return AABB.ofSize(center, width, width, width);
    }
}

// Stand-in for Minecraft.
package net.minecraft.core.particles;
public class ParticleTypes {
    /**
     * Unregistered marker objects in this stub, not particle types with ids as in Minecraft.
     */
    public static final ParticleOptions ENCHANT = new ParticleOptions() {}, TOTEM_OF_UNDYING = new ParticleOptions() {}, HEART = new ParticleOptions() {};
}

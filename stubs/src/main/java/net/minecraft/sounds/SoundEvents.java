// Stand-in for Minecraft.
package net.minecraft.sounds;
public class SoundEvents {
    /**
     * Bare objects in this stub, not registered sound events with ids.
     */
    public static final SoundEvent SHIELD_BLOCK = new SoundEvent(), TOTEM_USE = new SoundEvent();
}

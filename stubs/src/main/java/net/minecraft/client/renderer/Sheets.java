// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import net.minecraft.resources.ResourceLocation;
public class Sheets {
    public static final ResourceLocation CHEST_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/chest.png");
}

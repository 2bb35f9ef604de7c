// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.io.*;
import net.minecraft.resources.ResourceLocation;
public interface ResourceProvider {
    InputStream open(ResourceLocation location) throws IOException;
}

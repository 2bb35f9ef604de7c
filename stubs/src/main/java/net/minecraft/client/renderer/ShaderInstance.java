// Stand-in for Minecraft: a core shader, read from its JSON and the programs it names.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.*;
import java.util.regex.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;
public class ShaderInstance {
    final String name;
    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        name = location.toString();
        String json = read(provider, location, ".json");
        for (String program : new String[] {"vertex:.vsh", "fragment:.fsh"}) {
            Matcher m = Pattern.compile("\"" + program.split(":")[0] + "\"\\s*:\\s*\"([^\"]+)").matcher(json);
            if (!m.find()) throw new IOException("No " + program + " program in " + name);
            read(provider, ResourceLocation.parse(m.group(1)), program.split(":")[1]);
        }
    }
    static String read(ResourceProvider provider, ResourceLocation id, String extension) throws IOException {
        try (InputStream in = provider.open(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "shaders/core/" + id.getPath() + extension))) { return new String(in.readAllBytes()); }
    }
    @Override public String toString() { return name; }
}

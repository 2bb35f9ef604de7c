// Stand-in for FML.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
public class ModContainer {
    final List<ModConfigSpec> configs = new ArrayList<>();
    /**
     * The type is ignored and no config file is made.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(spec); }
}

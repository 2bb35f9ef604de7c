// Stand-in for FML's loader: loads the mod as FML 4 does for a dedicated server. Its main is the example.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.MixinService;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    /**
     * Only these four registries get a RegisterEvent here; the game posts one for every registry.
     */
    static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, NeoForgeRegistries.ATTACHMENT_TYPES);
    static boolean started;

    /** Applies the mixin configs that META-INF/neoforge.mods.toml names, builds its @Mod class, registers its @EventBusSubscriber classes, then posts the registration events in the game's order. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        Path manifest = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI());
        String toml = Files.readString(manifest);
        MixinService.start(values(toml, "config"));
        String modId = values(toml, "modId").get(0);
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer container = new ModContainer();
        Path root = manifest.getParent().getParent();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            if (!new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/neoforged/fml/common/")) continue;
            Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only a constructor taking exactly (IEventBus, ModContainer) is found here; FML also
            // accepts other parameter sets, such as none or one with Dist.
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            else if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.DEDICATED_SERVER)) {
                boolean onModBus = Stream.of(type.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)).allMatch(method -> IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
                (onModBus ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        container.configs.forEach(config -> config.acceptConfig());
        modBus.post(new RegisterCapabilitiesEvent());
    }

    /**
     * Values are read by a regex, not parsed as TOML, so only one-line double-quoted values are
     * found.
     */
    static List<String> values(String toml, String key) { return Pattern.compile(key + "\\s*=\\s*\"(.+)\"").matcher(toml).results().map(match -> match.group(1)).toList(); }

    public static void main(String[] args) throws Exception {
        start();
        REGISTRIES.forEach(registry -> System.out.println("registered: " + registry.keySet()));
        Stream.of(Capabilities.ItemHandler.BLOCK, Capabilities.FluidHandler.BLOCK, Capabilities.EnergyStorage.BLOCK).forEach(capability -> System.out.println("capability provided for: " + capability.providers.keySet().stream().map(BuiltInRegistries.BLOCK_ENTITY_TYPE::getKey).toList()));
    }
}

// Stand-in for FML's loader and the game around the mod: loads the mod as FML 4 does, then runs a client and a server level. Its main is the example.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.MixinService;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    static final ResourceManager RESOURCES = location -> Objects.requireNonNull(ClassLoader.getSystemResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath()), location.toString());
    static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE, NeoForgeRegistries.ATTACHMENT_TYPES);
    static RegisterShadersEvent shaders;
    static List<PreparableReloadListener> reloadListeners;

    /** Applies the mixins named in META-INF/neoforge.mods.toml, builds the @Mod class, registers the @EventBusSubscriber classes and posts the registration events in the game's order; then starts a server. */
    public static synchronized void start() throws Exception {
        if (shaders != null) return;
        String toml = new String(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes());
        MixinService.start(values(toml, "config"));
        String modId = values(toml, "modId").get(0);
        Path root = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            if (new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/neoforged/fml/common/")) classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", "")));
        }
        ModContainer container = new ModContainer();
        for (Class<?> type : classes) if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
            boolean modBus = Stream.of(type.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)).allMatch(method -> IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
            (modBus ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
        }
        REGISTRIES.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        container.configs.forEach(config -> config.acceptConfig());
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        shaders = MOD_BUS.post(new RegisterShadersEvent(RESOURCES));
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(new Minecraft().getEntityRenderDispatcher()));
        MOD_BUS.post(new RegisterClientExtensionsEvent());
        reload();
    }

    static List<String> values(String toml, String key) { return Pattern.compile(key + "\\s*=\\s*\"(.+)\"").matcher(toml).results().map(match -> match.group(1)).toList(); }

    /** A server resource reload over the given data pack recipes: collects the reload listeners and runs each one's reload. */
    public static RecipeManager reload(RecipeHolder<?>... loaded) {
        RecipeManager recipes = new RecipeManager();
        recipes.replaceRecipes(List.of(loaded));
        reloadListeners = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent(new ReloadableServerResources(recipes, ICondition.IContext.EMPTY), new RegistryAccess() {})).getListeners();
        reloadListeners.forEach(listener -> listener.reload(CompletableFuture::completedFuture, RESOURCES, null, null, Runnable::run, Runnable::run).join());
        return recipes;
    }

    public static void main(String[] args) throws Exception {
        start();
        REGISTRIES.forEach(registry -> System.out.println("registered: " + registry.keySet()));
        System.out.println("item handler, fluid handler, energy providers: " + Stream.of(Capabilities.ItemHandler.BLOCK, Capabilities.FluidHandler.BLOCK, Capabilities.EnergyStorage.BLOCK).map(capability -> capability.providers.keySet().stream().map(BuiltInRegistries.BLOCK_ENTITY_TYPE::getKey).toList()).toList());
        System.out.println("entity renderers: " + Minecraft.getInstance().getEntityRenderDispatcher().providers.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::getKey).toList());
        IClientItemExtensions.REGISTERED.forEach((item, extensions) -> System.out.println("item renderer: " + BuiltInRegistries.ITEM.getKey(item) + " -> " + extensions.getCustomRenderer().getClass().getSimpleName()));
        System.out.println("shaders: " + shaders.shaders);
        System.out.println("reload listeners: " + reloadListeners.stream().map(listener -> listener.getClass().getSimpleName()).toList());
    }
}

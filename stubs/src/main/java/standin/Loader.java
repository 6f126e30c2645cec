// Host part of the stand-in (not Forge code): loads the mod as Forge does: mods.toml, the @Mod class, subscribers, registries, config, attributes, spawn rules.
package standin;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static IEventBus modBus;
    private static ModLoadingContext context;
    private static final List<Class<?>> clientSubscribers = new ArrayList<>();
    private static boolean clientLoaded;

    private Loader() {
    }

    /** Loads the mod once per run (the client side too when asked), then its configs from gameDir/config. */
    public static synchronized IEventBus load(Path gameDir, boolean client) {
        if (modBus == null) construct();
        if (client && !clientLoaded) {
            for (Class<?> c : clientSubscribers) subscribe(c);
            clientLoaded = true;
        }
        for (ModConfig config : context.configs()) config.load(gameDir);
        return modBus;
    }

    public static Map<ResourceLocation, CreativeModeTab> creativeTabs() {
        Map<ResourceLocation, CreativeModeTab> tabs = new LinkedHashMap<>();
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) tabs.put(id, ForgeRegistries.CREATIVE_MODE_TABS.getValue(id));
        return tabs;
    }

    private static void construct() {
        URL modsToml = Loader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path: no mod to load");
        Config toml;
        Path root;
        try (var in = modsToml.openStream()) {
            toml = new TomlParser().parse(in);
            root = Path.of(modsToml.toURI()).getParent().getParent();
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read " + modsToml, e);
        }
        List<Config> mods = toml.get("mods");
        // Only the first mod listed in mods.toml is loaded, while Forge loads every one.
        String modId = mods.get(0).get("modId");
        List<Class<?>> classes = scan(root);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.begin(bus);
        context = ModLoadingContext.begin(modId);
        modBus = bus;
        try {
            modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !sub.modid().equals(modId)) continue;
            // A class whose sides include the dedicated server is registered at once and any other
            // waits for a client load, so a server-only subscriber is registered on a client run
            // too, which Forge skips on a physical client.
            if (List.of(sub.value()).contains(Dist.DEDICATED_SERVER)) subscribe(c);
            else clientSubscribers.add(c);
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        System.out.println("[loader] loaded " + modId + " (" + modClass.getName() + ")");
    }

    private static void subscribe(Class<?> c) {
        Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
        (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
    }

    private static List<Class<?>> scan(Path root) {
        try (Stream<Path> files = Files.walk(root)) {
            List<Class<?>> classes = new ArrayList<>();
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
                if (name.matches("(net\\.minecraft|net\\.minecraftforge|software\\.bernie|com\\.mojang|standin)\\..*")) continue;
                classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
            }
            return classes;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan " + root, e);
        }
    }
}

// Stand-in host's client side (not a real class of any game): renderers, particles, sounds and creative tabs, printed as text.
package standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds every registered entity renderer and collects the particle providers from events posted
 * on the mod bus, then acts as a watcher of the level and turns render ticks, particle spawns and
 * sounds into log lines.
 */
public final class Client implements WorldWatcher {
    private static final Map<ResourceLocation, JsonElement> JSON = new HashMap<>();
    private final ServerLevel level;
    private final ClientLevel clientLevel = new ClientLevel();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers;
    private final List<Map.Entry<ResourceLocation, Particle>> particles = new ArrayList<>();
    private final Set<ResourceLocation> soundsResolved = new HashSet<>();
    private Map<Entity, Vec3> lastPos = new IdentityHashMap<>();

    private Client(ServerLevel level, EntityRenderersEvent.RegisterRenderers renderersEvent, RegisterParticleProvidersEvent particlesEvent) {
        this.level = level;
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        renderersEvent.providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        providers = particlesEvent.providers;
        level.log("[client] " + renderers.size() + " entity renderers, " + providers.size() + " particle providers");
    }

    public static Client start(IEventBus modBus, ServerLevel level) {
        var renderersEvent = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderersEvent);
        var particlesEvent = new RegisterParticleProvidersEvent();
        modBus.post(particlesEvent);
        Client client = new Client(level, renderersEvent, particlesEvent);
        level.watchers.add(client);
        return client;
    }

    public void printCreativeTabs() {
        Loader.creativeTabs().forEach((id, tab) -> {
            String key = tab.title().getKey();
            var lang = new ResourceLocation(id.getNamespace(), "lang/en_us.json");
            JsonElement title = find(lang) ? json(lang).getAsJsonObject().get(key) : null;
            level.log("[tab] " + id + " \"" + (title == null ? key + "\" (untranslated)" : title.getAsString() + "\"") + " icon=" + itemId(tab.iconStack()));
            StringJoiner items = new StringJoiner(" ", "  items: ", "");
            tab.displayItems().forEach(stack -> items.add(itemId(stack)));
            level.log(items.toString());
        });
    }

    @SuppressWarnings("unchecked")
    public void renderTick() {
        Map<Entity, Vec3> now = new IdentityHashMap<>();
        for (Entity entity : level.entities()) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
            var renderer = (EntityRenderer<Entity>) renderers.get(entity.m_6095_());
            if (renderer == null) {
                if (id == null || id.getNamespace().equals("minecraft")) continue;
                throw new IllegalStateException("no renderer registered for " + id);
            }
            Vec3 pos = new Vec3(entity.m_20185_(), 0, entity.m_20189_()), last = lastPos.get(entity), motion = entity.m_20184_();
            now.put(entity, pos);
            boolean moving = last != null && Math.hypot(pos.f_82479_ - last.f_82479_, pos.f_82481_ - last.f_82481_) > 1e-3
                    || Math.hypot(motion.f_82479_, motion.f_82481_) > 1e-3;
            var line = new StringJoiner(" ", "[render] " + id + " by " + renderer.getClass().getSimpleName() + " ", "");
            renderer.render(entity, moving, new PoseStack(), line::add, 0F);
            level.log(line.toString());
        }
        lastPos = now;
        Map<ResourceLocation, Integer> died = new LinkedHashMap<>();
        particles.removeIf(live -> {
            live.getValue().m_5989_();
            return !live.getValue().alive() && died.merge(live.getKey(), 1, Integer::sum) > 0;
        });
        died.forEach((id, n) -> level.log("[particle] " + n + " " + id + " died (lifetime over), " + particles.size() + " left"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void particle(ParticleOptions options, double x, double y, double z, int count) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(options.getType());
        var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        if (provider == null) {
            if (id == null || id.getNamespace().equals("minecraft")) return;
            throw new IllegalStateException("no particle provider registered for " + id);
        }
        IntSummaryStatistics lifetimes = new IntSummaryStatistics();
        Particle made = null;
        // Unlike the game, which spreads a positive count of particles by the given offsets and
        // speed, every particle here starts at x, y, z with zero velocity, and a count of zero or
        // below still makes one.
        for (int i = 0; i < Math.max(1, count); i++) {
            Particle p = provider.createParticle(options, clientLevel, x, y, z, 0, 0, 0);
            if (p == null) continue;
            particles.add(Map.entry(id, made = p));
            lifetimes.accept(p.lifetime());
        }
        if (made != null)
            level.log("[particle] made " + lifetimes.getCount() + " " + id + " lifetime " + lifetimes.getMin() + ".." + lifetimes.getMax()
                    + (made instanceof TextureSheetParticle t ? " sprite=" + t.sprite() : "") + " " + made.m_7556_().name);
    }

    @Override
    public void sound(Entity source, double x, double y, double z, SoundEvent sound, float volume, float pitch) {
        ResourceLocation id = sound.getLocation();
        if (id.getNamespace().equals("minecraft") || !soundsResolved.add(id)) return;
        JsonObject entry = json(new ResourceLocation(id.getNamespace(), "sounds.json")).getAsJsonObject().getAsJsonObject(id.m_135815_());
        if (entry == null || !entry.has("sounds"))
            throw new IllegalStateException("sound " + id + " is not in assets/" + id.getNamespace() + "/sounds.json");
        StringJoiner files = new StringJoiner(", ", "[sound] " + id + " -> ", "");
        // Each listed name is taken as an .ogg file under sounds/; the game instead treats an
        // entry marked with type event as the name of another sound event, and it logs a warning
        // rather than throwing when a sound is missing.
        for (JsonElement s : entry.getAsJsonArray("sounds")) {
            var file = new ResourceLocation(s.isJsonObject() ? s.getAsJsonObject().get("name").getAsString() : s.getAsString());
            files.add(asset(new ResourceLocation(file.getNamespace(), "sounds/" + file.m_135815_() + ".ogg")));
        }
        level.log(files.toString());
    }

    private static String itemId(ItemStack stack) {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }

    private static boolean find(ResourceLocation location) {
        return Client.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.m_135815_()) != null;
    }

    public static String asset(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.m_135815_();
        if (!find(location)) throw new IllegalStateException("missing resource " + path + " on the class path");
        return path;
    }

    public static synchronized JsonElement json(ResourceLocation location) {
        JsonElement cached = JSON.get(location);
        if (cached != null) return cached;
        try (InputStream in = Client.class.getClassLoader().getResourceAsStream(asset(location))) {
            JSON.put(location, cached = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            return cached;
        } catch (java.io.IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read " + location + ": " + e.getMessage(), e);
        }
    }

    public static List<String> geoBones(ResourceLocation geo) {
        List<String> bones = new ArrayList<>();
        for (JsonElement g : json(geo).getAsJsonObject().getAsJsonArray("minecraft:geometry"))
            if (g.getAsJsonObject().has("bones"))
                g.getAsJsonObject().getAsJsonArray("bones").forEach(b -> bones.add(b.getAsJsonObject().get("name").getAsString()));
        return bones;
    }

    public static Set<String> animationNames(ResourceLocation animations) {
        JsonObject all = json(animations).getAsJsonObject().getAsJsonObject("animations");
        if (all == null) throw new IllegalStateException("no animations in " + animations);
        return all.keySet();
    }
}

// Host part of the stand-in (not Minecraft code): the damage type registry; vanilla types built in, others and tags read from data/ on the class path.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeRegistry implements Registry<DamageType> {
    private static final Set<String> VANILLA = Set.of("wither", "magic", "indirect_magic", "mob_attack", "fall", "explosion", "on_fire", "generic");
    private static final Map<String, Set<String>> VANILLA_TAGS = Map.of(
            "bypasses_armor", Set.of("wither", "magic", "indirect_magic", "fall", "on_fire"),
            "is_fire", Set.of("on_fire"));
    private final Map<ResourceKey<DamageType>, Holder.Reference<DamageType>> holders = new HashMap<>();

    @Override
    public Holder.Reference<DamageType> m_246971_(ResourceKey<DamageType> key) {
        return holders.computeIfAbsent(key, this::load);
    }

    private Holder.Reference<DamageType> load(ResourceKey<DamageType> key) {
        ResourceLocation id = key.location();
        DamageType type;
        if (id.getNamespace().equals("minecraft") && VANILLA.contains(id.m_135815_())) {
            type = new DamageType(id.m_135815_(), 0.1F);
        } else {
            JsonObject json = read("data/" + id.getNamespace() + "/damage_type/" + id.m_135815_() + ".json");
            if (json == null) throw new IllegalStateException("Missing key in " + Registries.f_268580_.location() + ": " + key);
            type = new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        }
        Holder.Reference<DamageType> holder = Holder.Reference.of(key, type);
        for (Map.Entry<String, Set<String>> e : VANILLA_TAGS.entrySet()) {
            TagKey<DamageType> tag = TagKey.create(Registries.f_268580_, new ResourceLocation(e.getKey()));
            if (id.getNamespace().equals("minecraft") && e.getValue().contains(id.m_135815_()) || tagListsOnClassPath(tag, id))
                holder.tags().add(tag);
        }
        return holder;
    }

    private static boolean tagListsOnClassPath(TagKey<DamageType> tag, ResourceLocation id) {
        String path = "data/" + tag.location().getNamespace() + "/tags/damage_type/" + tag.location().m_135815_() + ".json";
        for (URL url : resources(path)) {
            try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                for (var value : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values"))
                    if (value.getAsString().equals(id.toString())) return true;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + url, e);
            }
        }
        return false;
    }

    private static JsonObject read(String path) {
        URL url = DamageTypeRegistry.class.getClassLoader().getResource(path);
        if (url == null) return null;
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    private static Iterable<URL> resources(String path) {
        try {
            Enumeration<URL> urls = DamageTypeRegistry.class.getClassLoader().getResources(path);
            return Collections.list(urls);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

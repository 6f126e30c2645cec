// Host part of the stand-in (not Minecraft code): the damage type registry; vanilla types built in, others and tags read from data/ on the class path.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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

/**
 * Resolves damage type keys to holders on first request and caches them, tagging each holder with
 * every tag that lists its id.
 */
public class DamageTypeRegistry implements Registry<DamageType> {
    private static final Set<String> VANILLA = Set.of("wither", "magic", "indirect_magic", "mob_attack", "fall", "explosion", "on_fire", "generic");
    private static final Map<String, Set<String>> VANILLA_TAGS = Map.of(
            "bypasses_armor", Set.of("wither", "magic", "indirect_magic", "fall", "on_fire"),
            "is_fire", Set.of("on_fire"));
    /** Each tag's member ids: the vanilla ones plus every copy of the tag file on the class path, read once. */
    private static final Map<String, Set<String>> TAG_MEMBERS = new HashMap<>();

    static {
        VANILLA_TAGS.forEach((tag, vanilla) -> {
            Set<String> members = new HashSet<>();
            vanilla.forEach(name -> members.add("minecraft:" + name));
            read("data/minecraft/tags/damage_type/" + tag + ".json")
                    .forEach(json -> json.getAsJsonArray("values").forEach(value -> members.add(value.getAsString())));
            TAG_MEMBERS.put(tag, members);
        });
    }
    private final Map<ResourceKey<DamageType>, Holder.Reference<DamageType>> holders = new HashMap<>();

    @Override
    public Holder.Reference<DamageType> m_246971_(ResourceKey<DamageType> key) {
        return holders.computeIfAbsent(key, this::load);
    }

    private Holder.Reference<DamageType> load(ResourceKey<DamageType> key) {
        ResourceLocation id = key.location();
        boolean vanilla = id.getNamespace().equals("minecraft");
        DamageType type;
        // Built-in types here use their path as message id and 0.1 exhaustion, unlike the game's
        // own entries, which use ids such as onFire and give magic, wither, fall and generic no
        // exhaustion.
        if (vanilla && VANILLA.contains(id.m_135815_())) {
            type = new DamageType(id.m_135815_(), 0.1F);
        } else {
            List<JsonObject> json = read("data/" + id.getNamespace() + "/damage_type/" + id.m_135815_() + ".json");
            if (json.isEmpty()) throw new IllegalStateException("Missing key in " + Registries.f_268580_.location() + ": " + key);
            type = new DamageType(json.get(0).get("message_id").getAsString(), json.get(0).get("exhaustion").getAsFloat());
        }
        Holder.Reference<DamageType> holder = new Holder.Reference<>(key, type);
        TAG_MEMBERS.forEach((tag, members) -> {
            if (members.contains(id.toString())) holder.tags().add(TagKey.create(Registries.f_268580_, new ResourceLocation(tag)));
        });
        return holder;
    }

    /** Every copy of the resource on the class path, in class path order. */
    private static List<JsonObject> read(String path) {
        List<JsonObject> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(DamageTypeRegistry.class.getClassLoader().getResources(path))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    all.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
        return all;
    }
}

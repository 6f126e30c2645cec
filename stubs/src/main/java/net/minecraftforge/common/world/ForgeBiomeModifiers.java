// Stand-in for ForgeBiomeModifiers (not the real class): forge:add_spawns, as JSON.
package net.minecraftforge.common.world;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeBiomeModifiers {
    private ForgeBiomeModifiers() {}

    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            JsonArray list = new JsonArray();
            for (MobSpawnSettings.SpawnerData spawner : spawners) {
                JsonObject entry = new JsonObject();
                entry.addProperty("type", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(spawner.type)));
                entry.addProperty("weight", spawner.weight);
                entry.addProperty("minCount", spawner.minCount);
                entry.addProperty("maxCount", spawner.maxCount);
                list.add(entry);
            }
            JsonObject json = new JsonObject();
            json.addProperty("type", "forge:add_spawns");
            json.add("biomes", biomes.toJson());
            json.add("spawners", list);
            return json;
        }
    }
}

// Stand-in for LootTableProvider (not the real class): writes data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Writes tables synchronously through a callback, not through a cached output returning a future
 * as the real provider does, and skips its loot validation; duplicate ids and missing required
 * tables still throw.
 */
public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run(BiConsumer<Path, JsonElement> out) {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> {
                if (tables.put(id, table.toJson(entry.paramSet())) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        for (ResourceLocation id : requiredTables) {
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing built-in loot table: " + id);
        }
        tables.forEach((id, json) -> out.accept(output.json("data", id.getNamespace(), "loot_tables/" + id.m_135815_()), json));
    }

    public static record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}

// Stand-in for DatapackBuiltinEntriesProvider (not the real class): writes bootstrapped entries to data/<ns>/<registry>/<name>.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonElement;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output; this.registries = registries; this.builder = builder; this.modIds = modIds;
    }

    @Override
    public void run(BiConsumer<Path, JsonElement> out) {
        for (var entry : builder.entries(registries.join())) {
            ResourceLocation id = entry.getKey().location(), registry = entry.getKey().registry();
            if (!modIds.contains(id.getNamespace())) continue;
            String folder = (registry.getNamespace().equals("minecraft") ? "" : registry.getNamespace() + "/") + registry.m_135815_();
            // Every entry is cast to BiomeModifier and written with its own toJson; the real
            // provider encodes entries of any datapack registry with that registry's codec.
            out.accept(output.json("data", id.getNamespace(), folder + "/" + id.m_135815_()), ((BiomeModifier) entry.getValue()).toJson());
        }
    }
}

// Stand-in for Forge's data run (not the real one): posts GatherDataEvent on the mod bus, runs the providers added, writes their JSON.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Posts GatherDataEvent, then runs each provider the event added and writes every JSON it emits,
 * pretty-printed, under outDir.
 */
public final class DataGen {
    private DataGen() {}

    public static void run(IEventBus modBus, Path outDir) {
        DataGenerator generator = new DataGenerator(outDir);
        // Only the biome registry and one biome tag resolve here and any other lookup throws,
        // whereas the game's lookup offers every registry.
        HolderLookup.Provider lookups = new HolderLookup.Provider() {
            @Override
            public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
                if (!registry.location().equals(Registries.f_256952_.location())) throw new IllegalStateException("Unknown registry " + registry.location());
                return tag -> {
                    if (!tag.location().equals(BiomeTags.f_215817_.location())) throw new IllegalStateException("Unknown biome tag #" + tag.location());
                    return new HolderSet.Named<>(tag);
                };
            }
        };
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(lookups), true, true));
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        int[] written = {0};
        for (DataProvider provider : generator.providers()) {
            provider.run((path, json) -> {
                try {
                    Files.createDirectories(path.getParent());
                    Files.writeString(path, gson.toJson(json) + "\n");
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                written[0]++;
                System.out.println("[data] " + outDir.relativize(path).toString().replace('\\', '/'));
            });
        }
        System.out.println("[data] " + written[0] + " files written to " + outDir);
    }
}

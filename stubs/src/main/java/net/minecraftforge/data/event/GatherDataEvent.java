// Stand-in for GatherDataEvent (not the real class): collects data providers.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper files;
    private final CompletableFuture<HolderLookup.Provider> lookups;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper files, CompletableFuture<HolderLookup.Provider> lookups, boolean server, boolean client) {
        this.generator = generator; this.files = files; this.lookups = lookups; this.server = server; this.client = client;
    }

    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return files; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookups; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}

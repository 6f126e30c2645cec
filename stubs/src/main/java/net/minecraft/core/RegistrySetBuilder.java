// Stand-in for RegistrySetBuilder (not the real class): runs registry bootstraps into entries.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /**
     * The registry key is ignored in this stub, so the entries of every bootstrap land in one flat
     * list; Minecraft keeps each bootstrap with its registry key.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    public List<Map.Entry<ResourceKey<?>, Object>> entries(HolderLookup.Provider lookups) {
        List<Map.Entry<ResourceKey<?>, Object>> entries = new ArrayList<>();
        for (RegistryBootstrap<?> bootstrap : bootstraps) run(bootstrap, lookups, entries);
        return entries;
    }

    private static <T> void run(RegistryBootstrap<T> bootstrap, HolderLookup.Provider lookups, List<Map.Entry<ResourceKey<?>, Object>> entries) {
        bootstrap.run(new BootstapContext<T>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                entries.add(Map.entry(key, value));
                return new Holder.Reference<>(key, value);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) { return lookups.lookupOrThrow(registry); }
        });
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}

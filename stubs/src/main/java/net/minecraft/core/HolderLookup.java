// Stand-in for HolderLookup (not the real class): registry getters by registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry);
    }
}

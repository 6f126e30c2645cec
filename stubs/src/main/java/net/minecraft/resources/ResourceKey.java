// Stand-in for ResourceKey (not the real class): an id within a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Keys are not interned as in the real class; equality compares both ids.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) {
        return new ResourceKey<>(registry.location(), id);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) {
        return new ResourceKey<>(new ResourceLocation("root"), id);
    }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}

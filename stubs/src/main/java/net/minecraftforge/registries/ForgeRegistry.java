// Stand-in for ForgeRegistry (not the real class): ids to values, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<T>> key) { this.key = key; }

    public ResourceKey<Registry<T>> getRegistryKey() { return key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        values.put(id, value);
        ids.put(value, id);
        return value;
    }

    public <V extends T> V vanilla(String path, V value) { return register(new ResourceLocation(path), value); }

    public ResourceLocation getKey(T value) { return ids.get(value); }

    public T getValue(ResourceLocation id) { return values.get(id); }

    public Set<ResourceLocation> getKeys() { return values.keySet(); }

    public Collection<T> getValues() { return values.values(); }

    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
}

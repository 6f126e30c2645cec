// Stand-in for net.minecraftforge.registries.IForgeRegistry (not the real interface): a registry of values by id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceLocation getKey(T value);

    T getValue(ResourceLocation id);

    Set<ResourceLocation> getKeys();

    Collection<T> getValues();

    boolean containsKey(ResourceLocation id);
}

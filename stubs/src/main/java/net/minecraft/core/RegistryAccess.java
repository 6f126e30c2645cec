// Stand-in for RegistryAccess (not the real class): the dynamic registries; here only damage types.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import standin.DamageTypeRegistry;

public class RegistryAccess {
    private final DamageTypeRegistry damageTypes = new DamageTypeRegistry();

    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        if (key.equals(Registries.f_268580_)) return (Registry<E>) damageTypes;
        throw new IllegalStateException("Missing registry: " + key);
    }
}

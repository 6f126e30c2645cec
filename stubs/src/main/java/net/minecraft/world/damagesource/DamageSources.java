// Stand-in for DamageSources (not the real class): makes the vanilla damage sources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    private final RegistryAccess registries;

    public DamageSources(RegistryAccess registries) { this.registries = registries; }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
    }

    public DamageSource m_269333_(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
}

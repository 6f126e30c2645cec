/*
 * Registers one particle type, eggszombies:bile_particle, through a Forge DeferredRegister that
 * must be attached to the mod event bus via register before the type exists.
 */
package net.welraren.eggszombies.common.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * ModParticles - Handles the registration of mod's particles
 */
public class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "eggszombies");

    public static void register(IEventBus eventBus) {
        PARTICLES.register(eventBus);
    }

    /**
     * The true argument is the particle type's override-limiter flag, which lets these particles
     * show even when the client's particle setting would otherwise drop them.
     */
    public static final RegistryObject<SimpleParticleType> BILE_PARTICLE = PARTICLES.register("bile_particle", () -> new SimpleParticleType(true));
}

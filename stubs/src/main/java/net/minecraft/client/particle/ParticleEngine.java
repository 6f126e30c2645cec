// Stand-in for ParticleEngine (not the real class): only its sprite-based provider factory type.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public final class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}

// Stand-in for ParticleOptions (not the real class): what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}

// Stand-in for ParticleType (not the real class): a registered kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /**
     * overrideLimiter is dropped; Minecraft keeps it.
     */
    protected ParticleType(boolean overrideLimiter) {
    }
}

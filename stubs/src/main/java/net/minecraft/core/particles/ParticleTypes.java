// Stand-in for ParticleTypes (not the real class): the vanilla particles the mod sends.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only five vanilla particle types, far fewer than the real class.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123759_ = register("poof");
    public static final SimpleParticleType f_123763_ = register("sneeze");
    public static final SimpleParticleType f_123792_ = register("angry_villager");
    public static final SimpleParticleType f_123796_ = register("cloud");
    public static final SimpleParticleType f_123813_ = register("explosion");

    private static SimpleParticleType register(String name) {
        return ForgeRegistries.PARTICLE_TYPES.vanilla(name, new SimpleParticleType(false));
    }
}

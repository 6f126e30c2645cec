// Host part of the stand-in (not Minecraft code): told of each sound played, particle sent and death in a level (the client stand-in listens).
package standin;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public interface WorldWatcher {
    default void sound(Entity source, double x, double y, double z, SoundEvent sound, float volume, float pitch) {
    }

    default void particle(ParticleOptions particle, double x, double y, double z, int count) {
    }

    default void died(LivingEntity entity) {
    }
}

// Stand-in for ServerLevel (not the real class): the host's one world; ticks its entities and sends particles.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import standin.WorldWatcher;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerLevel getLevel() { return this; }

    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.m_213877_()) e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        log(String.format("particles %s x%d at (%.1f, %.1f, %.1f)", ForgeRegistries.PARTICLE_TYPES.getKey(type.getType()), count, x, y, z));
        for (WorldWatcher w : watchers) w.particle(type, x, y, z, count);
        // Returns the particle count in this stub; Minecraft returns how many players the
        // particles were sent to.
        return count;
    }
}

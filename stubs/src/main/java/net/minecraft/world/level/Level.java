// Stand-in for Level (not the real class): a flat world (solid below y 0), its entities, time, sounds and entity events, printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import standin.WorldWatcher;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final List<WorldWatcher> watchers = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Set<BlockPos> solidBlocks = new HashSet<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final DamageSources damageSources = new DamageSources(registryAccess);
    protected long gameTime;
    protected long dayTime;

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public void log(String message) { System.out.printf("[%5d] %s%n", gameTime, message); }

    public long m_46467_() { return gameTime; }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    /**
     * Here day is read from the raw day time, before 13000 or from 23000 on, while the real check
     * goes by how dark the sky is.
     */
    public boolean isDay() {
        long t = dayTime % 24000;
        return t < 13000 || t >= 23000;
    }

    public boolean isDarkEnoughForMonsters(BlockPos pos) { return !isDay() || !m_45527_(pos); }

    public void setBlock(BlockPos pos, boolean solid) {
        if (solid) solidBlocks.add(pos);
        else solidBlocks.remove(pos);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return pos.y() < 0 || solidBlocks.contains(pos) ? BlockState.STONE : BlockState.AIR; }

    @Override
    public boolean m_45527_(BlockPos pos) {
        for (BlockPos p : solidBlocks) if (p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y()) return false;
        return true;
    }

    @Override
    public RandomSource m_213780_() { return f_46441_; }

    public RegistryAccess m_9598_() { return registryAccess; }

    public DamageSources damageSources() { return damageSources; }

    public List<Entity> entities() {
        List<Entity> live = new ArrayList<>();
        for (Entity e : entities) if (!e.m_213877_()) live.add(e);
        return live;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        log(String.format("spawned %s at (%.1f, %.1f, %.1f)", entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
        return true;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(area)) found.add(type.cast(e));
        }
        return found;
    }

    /**
     * The excepted player and the sound source are dropped, so every watcher gets the sound; the
     * real call leaves the excepted player out.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(null, x, y, z, sound, volume, pitch);
    }

    public void playSound(Entity from, double x, double y, double z, SoundEvent sound, float volume, float pitch) {
        log(String.format("sound %s%s volume %.1f", sound.getLocation(), from == null ? "" : " from " + from, volume));
        for (WorldWatcher w : watchers) w.sound(from, x, y, z, sound, volume, pitch);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /**
     * The entity's handler runs right here on the same side; in the game the server only sends the
     * event, and each client then runs the handler.
     */
    public void m_7605_(Entity entity, byte id) {
        log(entity + " entity event " + id);
        entity.m_7822_(id);
    }
}

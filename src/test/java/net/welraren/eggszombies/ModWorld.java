/*
 * Builds the per-test world. The mod is loaded once so its config file exists, the given settings
 * are written into that file, and the mod is loaded again so it reads them. A night-time level
 * with a player is created, and a watcher records sound ids, particle lines and dead entities in
 * lists that the tests read. hatch, tick and damage give the tests one way to spawn zombies,
 * advance time and build damage sources.
 */
package net.welraren.eggszombies;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;
import standin.Loader;
import standin.WorldWatcher;

/** The mod loaded as the host loads it, with the given config, and a fresh world with a survival player at 0,0,0. */
class ModWorld {
    /**
     * The mod bus from the second load, which saw the edited config.
     */
    final IEventBus modBus;
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    /**
     * Sound ids in play order, e.g. "eggszombies:puker_puke".
     */
    final List<String> sounds = new ArrayList<>();
    /**
     * One entry per particle call, as id, a space and "x" with the count, e.g.
     * "eggszombies:bile_particle x10".
     */
    final List<String> particles = new ArrayList<>();
    final List<Entity> deaths = new ArrayList<>();

    /** settings: config paths and values, e.g. "zombie_abilities.Chances.hazmat_poison_attack_chance", 1.0 */
    ModWorld(Path gameDir, Object... settings) {
        // The first load creates the config file with defaults, so it can be loaded and edited
        // before the second load.
        Loader.load(gameDir, false);
        try (CommentedFileConfig config = CommentedFileConfig.of(gameDir.resolve("config/eggszombies-common.toml"))) {
            config.load();
            // settings holds key and value pairs. An odd length throws on settings[i + 1], and a
            // key that is not a String throws on the cast.
            for (int i = 0; i < settings.length; i += 2) config.set((String) settings[i], settings[i + 1]);
            config.save();
        }
        modBus = Loader.load(gameDir, false);
        // The level starts at night (18000), so tests that need daylight set the time themselves.
        level.setDayTime(18000);
        level.m_7967_(player);
        level.watchers.add(new WorldWatcher() {
            public void sound(Entity source, double x, double y, double z, SoundEvent sound, float volume, float pitch) {
                sounds.add(sound.getLocation().toString());
            }

            public void particle(ParticleOptions particle, double x, double y, double z, int count) {
                particles.add(ForgeRegistries.PARTICLE_TYPES.getKey(particle.getType()) + " x" + count);
            }

            public void died(LivingEntity entity) {
                deaths.add(entity);
            }
        });
    }

    /** Uses the entity's spawn egg on the ground block at x, z. */
    @SuppressWarnings("unchecked")
    <T extends Mob> T hatch(String id, int x, int z) {
        // The id is prefixed with eggszombies:, and the egg is used on the block at y -1, so the
        // zombie stands at y 0. The cast is unchecked, so a wrong T fails only where the caller
        // uses the result.
        return (T) Launcher.eggFor("eggszombies:" + id).useOn(level, new BlockPos(x, -1, z));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    DamageSource damage(ResourceKey<DamageType> type, Entity direct) {
        // direct is passed as both entities of the source. Passing null gives a source with no
        // entity.
        return level.damageSources().source(type, direct, direct);
    }
}

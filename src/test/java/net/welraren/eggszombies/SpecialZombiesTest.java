/*
 * Checks the abilities of the five special kinds (bulldog leap, crawler leg strike, flayed rapid
 * hits, puker bile and burst, rusher charge) and the bile projectile and bile effect. Most tests
 * use still, which sets the zombie's movement speed to 0 so distances stay fixed and only ability
 * movement happens. tickUntil waits for an event with a limit, and the sound, particle and death
 * lists from ModWorld are checked for order and counts. Cooldowns are shortened through config so
 * that a second use, or its absence, shows up within a few hundred ticks.
 */
package net.welraren.eggszombies;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.welraren.eggszombies.common.entity.BileProjectileEntity;
import net.welraren.eggszombies.common.entity.special.BulldogZombieEntity;
import net.welraren.eggszombies.common.entity.special.CrawlerZombieEntity;
import net.welraren.eggszombies.common.entity.special.PukerZombieEntity;
import net.welraren.eggszombies.common.entity.special.RusherZombieEntity;
import net.welraren.eggszombies.common.registry.ModDamageTypes;
import net.welraren.eggszombies.common.registry.ModMobEffects;

class SpecialZombiesTest {
    /**
     * Config path prefixes for ability chances and cooldowns.
     */
    private static final String CHANCES = "zombie_abilities.Chances.", COOLDOWNS = "zombie_abilities.Cooldowns.";

    @TempDir
    Path dir;

    /** A world where the given zombie kind does not walk, so it stays where it hatched. */
    private ModWorld still(String zombie, Object... settings) {
        // The speed setting is added after the caller's settings, so it is written last and wins
        // over an earlier value for the same key.
        List<Object> all = new ArrayList<>(List.of(settings));
        Collections.addAll(all, "Zombies_Attributes." + zombie + ".movement_speed", 0.0);
        return new ModWorld(dir, all.toArray());
    }

    private static void tickUntil(ModWorld world, java.util.function.BooleanSupplier done, int max) {
        // Ticks one step at a time and stops as soon as done is true. It fails if done is still
        // false after max ticks.
        for (int t = 0; t < max && !done.getAsBoolean(); t++) world.tick(1);
        assertTrue(done.getAsBoolean(), "did not happen in " + max + " ticks");
    }

    /**
     * Counts exact matches only, so sounds or particles with other suffixes are not counted.
     */
    private static long count(List<String> events, String event) {
        return events.stream().filter(event::equals).count();
    }

    @Test
    void bulldogWarnsThenLeapsAtItsTargetAndHitsOnContact() {
        ModWorld world = still("bulldog");
        BulldogZombieEntity bulldog = world.hatch("bulldog_zombie", 10, 0);
        // isLeaping turns true with the warning. The leap sound comes only on the 14th tick after
        // that.
        tickUntil(world, bulldog::isLeaping, 400);
        assertTrue(world.sounds.contains("eggszombies:bulldog_warning"));
        world.tick(13);
        assertFalse(world.sounds.contains("eggszombies:bulldog_leap"));
        world.tick(1);
        assertTrue(world.sounds.contains("eggszombies:bulldog_leap"));
        assertFalse(bulldog.m_20096_());
        // The bulldog is off the ground, above y 0.5, and has moved from x 10 toward the player at
        // x 0.
        assertTrue(bulldog.m_20186_() > 0.5 && bulldog.m_20185_() < 9.5);
        // Putting the player on the airborne bulldog makes the next tick a contact hit.
        world.player.setPos(bulldog.m_20185_(), bulldog.m_20186_(), bulldog.m_20189_());
        world.tick(1);
        assertTrue(world.player.getLastDamageSource().m_276093_(DamageTypes.MOB_ATTACK));
        assertEquals(1.5F, bulldog.m_274421_());
    }

    @Test
    void bulldogWaitsItsCooldownBetweenLeapsAndTakesNoFallDamage() {
        ModWorld world = still("bulldog", COOLDOWNS + "bulldog_leap_cooldown", 100);
        world.player.setPos(0, 0, 40);
        // The bulldog hatches 10 blocks from the player, who stands at z 40.
        BulldogZombieEntity bulldog = world.hatch("bulldog_zombie", 0, 30);
        tickUntil(world, bulldog::isLeaping, 400);
        tickUntil(world, () -> !bulldog.isLeaping(), 100);
        // Full health after landing shows the leap caused no fall damage.
        assertEquals(bulldog.m_21233_(), bulldog.m_21223_());
        bulldog.setPos(0, 0, 30);
        // 100 ticks after the reset there is still only one warning. A second warning must follow
        // within 500 more ticks.
        world.tick(100);
        assertEquals(1, count(world.sounds, "eggszombies:bulldog_warning"));
        tickUntil(world, () -> count(world.sounds, "eggszombies:bulldog_warning") == 2, 500);

        CrawlerZombieEntity crawler = world.hatch("crawler_zombie", -20, 0);
        crawler.setPos(-20, 8, 0);
        bulldog.setPos(0, 8, 0);
        // Both fall from height 8. Only the crawler loses health, so fall damage works here and
        // the bulldog is spared.
        world.tick(30);
        assertEquals(bulldog.m_21233_(), bulldog.m_21223_());
        assertTrue(crawler.m_21223_() < crawler.m_21233_());
    }

    @Test
    void crawlerLegStrikeSlowsByChance() {
        ModWorld world = new ModWorld(dir, CHANCES + "crawler_bone_attack_chance", 1.0);
        CrawlerZombieEntity crawler = world.hatch("crawler_zombie", 2, 0);
        tickUntil(world, () -> world.player.m_21023_(MobEffects.f_19597_), 40);
        // Amplifier 1, lasting 200 ticks.
        assertEquals(1, world.player.getEffect(MobEffects.f_19597_).getAmplifier());
        assertEquals(200, world.player.getEffect(MobEffects.f_19597_).getDuration());
        assertTrue(world.sounds.contains("eggszombies:crawler_leg_attack"));
        assertEquals(0.5F, crawler.getEyeHeight());
    }

    @Test
    void flayedHitsEverySevenTicksThroughInvulnerability() {
        ModWorld world = new ModWorld(dir);
        world.hatch("flayed_zombie", 1, 0);
        List<Integer> hits = new ArrayList<>();
        // Records the tick index of each tick in which the player's health dropped.
        for (int t = 0; t < 40; t++) {
            float health = world.player.m_21223_();
            world.tick(1);
            if (world.player.m_21223_() < health) hits.add(t);
        }
        assertTrue(hits.size() >= 5, hits.toString());
        // Successive hits must be exactly 7 ticks apart, and at least 5 must land within the 40
        // ticks.
        for (int i = 1; i < hits.size(); i++) assertEquals(7, hits.get(i) - hits.get(i - 1), hits.toString());
        assertEquals(0, world.player.f_19802_);
    }

    @Test
    void pukerWarnsThenPukesBurstsOfBileAndWaitsItsCooldown() {
        ModWorld world = still("puker", COOLDOWNS + "puker_puke_cooldown", 100);
        world.hatch("puker_zombie", 6, 0);
        Set<Entity> biles = new HashSet<>();
        for (int t = 0; t < 40; t++) {
            world.tick(1);
            world.level.entities().stream().filter(e -> e instanceof BileProjectileEntity).forEach(biles::add);
        }
        // Among the puker warning and puke sounds, exactly one warning comes first, then one puke.
        assertEquals(List.of("eggszombies:puker_warning", "eggszombies:puker_puke"),
                world.sounds.stream().filter(s -> s.startsWith("eggszombies:puker_w") || s.startsWith("eggszombies:puker_p")).toList());
        // biles is a set, so each projectile is counted once however many ticks it lived. One
        // burst gives 21.
        assertEquals(21, biles.size());
        assertTrue(world.player.m_21023_(ModMobEffects.BILE_EFFECT.get()));
        world.tick(80);
        // After 120 ticks in all, no second warning has come.
        assertEquals(1, count(world.sounds, "eggszombies:puker_warning"));
    }

    @Test
    void pukerAtLowHealthSwellsThenBurstsBilingNonZombiesNearby() {
        ModWorld world = still("puker");
        world.player.creative = true;
        PukerZombieEntity puker = world.hatch("puker_zombie", 3, 0);
        Mob zombie = world.hatch("firefighter_zombie", 0, 3);
        // Taking 27 damage brings the puker low enough to start swelling.
        puker.m_6469_(world.damage(DamageTypes.GENERIC, null), 27.0F);
        world.tick(1);
        assertTrue(world.sounds.contains("eggszombies:puker_swell"));
        world.tick(38);
        assertFalse(puker.m_213877_());
        world.tick(1);
        // The puker is removed on the 40th tick after the hit (1 + 38 + 1).
        assertTrue(puker.m_213877_());
        assertEquals(300, world.player.getEffect(ModMobEffects.BILE_EFFECT.get()).getDuration());
        // The burst puts bile on the player for 300 ticks, even in creative. The nearby zombie is
        // hurt but gets no bile.
        assertFalse(zombie.m_21023_(ModMobEffects.BILE_EFFECT.get()));
        assertTrue(zombie.m_21223_() < zombie.m_21233_());
        assertTrue(world.particles.contains("eggszombies:bile_particle x100"));
        assertTrue(world.sounds.contains("eggszombies:puker_die"));

        PukerZombieEntity killed = world.hatch("puker_zombie", -3, 0);
        killed.m_6469_(world.damage(DamageTypes.GENERIC, null), 100.0F);
        assertTrue(killed.m_213877_());
        assertEquals(2, count(world.sounds, "eggszombies:puker_die"));
        // Only the puker killed outright is recorded as a death, and both pukers play the die
        // sound.
        assertEquals(List.of(killed), world.deaths);
    }

    @Test
    void rusherWarnsThenChargesAndSlamsItsTarget() {
        ModWorld world = still("rusher");
        RusherZombieEntity rusher = world.hatch("rusher_zombie", 10, 0);
        tickUntil(world, () -> world.sounds.contains("eggszombies:rusher_warning"), 400);
        // The charge starts on the 29th tick after the warning, with 6 particles.
        world.tick(28);
        assertFalse(rusher.isRushing());
        world.tick(1);
        assertTrue(rusher.isRushing());
        assertEquals(6, count(world.particles, "minecraft:angry_villager x1"));
        assertTrue(world.sounds.contains("eggszombies:rusher_rush"));
        tickUntil(world, () -> world.player.getLastDamageSource() != null, 10);
        assertTrue(world.player.getLastDamageSource().m_276093_(ModDamageTypes.RUSHER_IMPACT));
        // The hit is a rusher impact that takes the player from 20 to 10 health, and the rush ends
        // on contact.
        assertEquals(10.0F, world.player.m_21223_());
        assertTrue(world.player.m_20184_().f_82479_ < -1.0);
        assertTrue(world.sounds.contains("eggszombies:rusher_impact"));
        assertFalse(rusher.isRushing());
    }

    @Test
    void rusherStopsAtAWallWaitsItsCooldownAndHitsAtMostEveryFortyTicks() {
        ModWorld world = still("rusher", COOLDOWNS + "rusher_rush_cooldown", 100);
        RusherZombieEntity rusher = world.hatch("rusher_zombie", 10, 0);
        tickUntil(world, () -> world.sounds.contains("eggszombies:rusher_warning"), 400);
        // A wall 3 high and 3 wide at x 6 stands between the rusher at x 10 and the player at x 0.
        for (int y = 0; y < 3; y++) for (int z = -1; z <= 1; z++) world.level.setBlock(new BlockPos(6, y, z), true);
        world.tick(40);
        assertFalse(rusher.isRushing());
        assertEquals(1, count(world.sounds, "eggszombies:rusher_impact"));
        assertEquals(20.0F, world.player.m_21223_());
        // The impact sound plays at the wall, but the player keeps 20 health, and the rusher stays
        // beyond x 7.
        assertTrue(rusher.m_20185_() > 7.0);
        world.tick(60);
        // 60 more ticks (100 after the wall) bring no second warning.
        assertEquals(1, count(world.sounds, "eggszombies:rusher_warning"));

        Player victim = new Player(world.level);
        // A direct attack lands and moves the victim. An immediate second attack is refused, and
        // after 40 rusher steps it lands again.
        assertTrue(rusher.m_7327_(victim));
        assertTrue(victim.m_20184_().m_82553_() > 0);
        victim.f_19802_ = 0;
        assertFalse(rusher.m_7327_(victim));
        for (int t = 0; t < 40; t++) rusher.m_8107_();
        assertTrue(rusher.m_7327_(victim));
    }

    /**
     * Fires a bile from shooter aimed by the sign of x, with 0.5 and 0 as the last two arguments,
     * and adds it to the level.
     */
    private static BileProjectileEntity shoot(ModWorld world, LivingEntity shooter, double x) {
        BileProjectileEntity bile = new BileProjectileEntity(world.level, shooter);
        bile.m_6686_(x, 0, 0, 0.5F, 0.0F);
        world.level.m_7967_(bile);
        return bile;
    }

    @Test
    void bileProjectileHurtsAndBilesWhatItHits() {
        ModWorld world = new ModWorld(dir);
        Player shooter = new Player(world.level);
        shooter.setPos(4, 0, 0);
        BileProjectileEntity bile = shoot(world, shooter, -1);
        world.tick(1);
        // After one tick the second component of the projectile's vector is -0.02.
        assertEquals(-0.02, bile.m_20184_().f_82480_, 1e-6);
        tickUntil(world, bile::m_213877_, 20);
        assertTrue(world.player.getLastDamageSource().m_276093_(ModDamageTypes.BILE_PROJECTILE));
        // One point of damage (20 to 19), two effects of 200 ticks each, and a single burst of 10
        // particles.
        assertEquals(19.0F, world.player.m_21223_());
        assertEquals(200, world.player.getEffect(MobEffects.f_19604_).getDuration());
        assertEquals(200, world.player.getEffect(ModMobEffects.BILE_EFFECT.get()).getDuration());
        assertEquals(List.of("eggszombies:bile_particle x10"), world.particles);
    }

    @Test
    void bileProjectileIsStoppedByAShieldAndSparesZombies() {
        ModWorld world = new ModWorld(dir);
        world.player.raiseShield(true);
        Player shooter = new Player(world.level);
        shooter.setPos(4, 0, 0);
        BileProjectileEntity bile = shoot(world, shooter, -1);
        tickUntil(world, bile::m_213877_, 20);
        assertEquals(20.0F, world.player.m_21223_());
        assertFalse(world.player.m_21023_(ModMobEffects.BILE_EFFECT.get()));
        // Against a raised shield the bile does nothing, and the shield-block sound is the only
        // sound.
        assertEquals(List.of("minecraft:item.shield.block"), world.sounds);

        // The zombie at x 8 lies in the path of a shot fired toward positive x from x 4.
        Mob zombie = world.hatch("firefighter_zombie", 8, 0);
        bile = shoot(world, shooter, 1);
        tickUntil(world, bile::m_213877_, 20);
        assertEquals(zombie.m_21233_(), zombie.m_21223_());
        assertFalse(zombie.m_21023_(ModMobEffects.BILE_EFFECT.get()));
    }

    @Test
    void bileDissolvesItsVictimAndDrawsZombiesToIt() {
        // Follow range 4 with the zombie 20 blocks away, so only bile can draw it to the player.
        ModWorld world = new ModWorld(dir, "Zombies_Attributes.hazmat.follow_range", 4.0);
        Mob zombie = world.hatch("hazmat_zombie", 20, 0);
        world.player.m_7292_(new MobEffectInstance(ModMobEffects.BILE_EFFECT.get(), 200, 0));
        world.tick(1);
        // Bile hurts its victim on the first tick: 20 to 19.
        assertTrue(world.player.getLastDamageSource().m_276093_(ModDamageTypes.BILE_DISSOLVE));
        assertEquals(19.0F, world.player.m_21223_());
        world.tick(5);
        assertSame(world.player, zombie.m_5448_());
        // The drawn zombie targets the player and gets an effect at amplifier 2. By tick 41 the
        // player has lost a second point.
        assertEquals(2, zombie.getEffect(MobEffects.f_19596_).getAmplifier());
        world.tick(35);
        assertEquals(18.0F, world.player.m_21223_());
    }

    @Test
    void bileDrawsZombiesToTheNearerBiledVictimButNotToCreativePlayers() {
        ModWorld world = new ModWorld(dir, "Zombies_Attributes.hazmat.follow_range", 4.0);
        world.player.creative = true;
        world.player.m_7292_(new MobEffectInstance(ModMobEffects.BILE_EFFECT.get(), 200, 0));
        Mob zombie = world.hatch("hazmat_zombie", 20, 0);
        world.tick(10);
        // A biled creative player draws no zombie and gives it no effect.
        assertNull(zombie.m_5448_());
        assertFalse(zombie.m_21023_(MobEffects.f_19596_));

        Player far = new Player(world.level), near = new Player(world.level);
        far.setPos(0, 0, 10);
        near.setPos(15, 0, 10);
        world.level.m_7967_(far);
        world.level.m_7967_(near);
        far.m_7292_(new MobEffectInstance(ModMobEffects.BILE_EFFECT.get(), 200, 0));
        near.m_7292_(new MobEffectInstance(ModMobEffects.BILE_EFFECT.get(), 200, 0));
        world.tick(10);
        // Far is at (0, 0, 10), √(20² + 10²) ≈ 22.4 from the zombie, and near is at (15, 0, 10),
        // √(5² + 10²) ≈ 11.2 away, so the zombie targets near.
        assertSame(near, zombie.m_5448_());
    }
}

/*
 * Checks what all nine zombie kinds share (spawn rules, config stats, spawn eggs, the creative
 * tab) and the abilities of the four common kinds. Each test builds a fresh ModWorld whose config
 * settings push an ability's chance to 1.0 or 0.0, so the outcome does not depend on randomness.
 * Zombies come from their eggs through ModWorld.hatch and the world advances through
 * ModWorld.tick. Results are read from entity state, health, effects and the sound ids ModWorld
 * records. Where armor takes part, the expected health is written out as the formula it should
 * follow.
 */
package net.welraren.eggszombies;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;
import net.welraren.eggszombies.common.entity.common.FirefighterZombieEntity;
import net.welraren.eggszombies.common.entity.common.HazmatZombieEntity;
import net.welraren.eggszombies.common.entity.common.MilitaryZombieEntity;
import net.welraren.eggszombies.common.entity.common.RiotZombieEntity;
import net.welraren.eggszombies.common.registry.ModCreativeTab;
import net.welraren.eggszombies.common.registry.ModDamageTypes;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.welraren.eggszombies.common.registry.ModItems;

class CommonZombiesTest {
    /**
     * Config path prefix for ability chances. A key is this prefix followed by the setting name.
     */
    private static final String CHANCES = "zombie_abilities.Chances.";
    /**
     * The order matches the egg list in eachEggHatchesItsZombieAndTheTabListsThem, and the first
     * four entries are the common kinds used by subList(0, 4).
     */
    private static final List<String> ZOMBIES = List.of("firefighter", "hazmat", "military", "riot", "bulldog", "crawler", "flayed", "puker", "rusher");

    @TempDir
    Path dir;

    /**
     * Runs the natural spawn rules for type at pos in the world's level, so the test sees exactly
     * what natural spawning would decide.
     */
    private static boolean spawns(ModWorld world, EntityType<?> type, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(type, world.level, MobSpawnType.NATURAL, pos, world.level.f_46441_);
    }

    @Test
    void spawnRulesFollowTheSwitchesElseTheDark() {
        EntityType<?> common = ModEntities.HAZMAT_ZOMBIE.get(), special = ModEntities.BULLDOG_ZOMBIE.get();
        BlockPos ground = new BlockPos(0, 0, 0), air = new BlockPos(0, 5, 0), underRoof = new BlockPos(4, 0, 0);
        ModWorld world = new ModWorld(dir);
        // Day time 6000 is daylight, and a common zombie on the ground is refused. At 18000
        // (night) the same spot is accepted, while the air spot at y 5 stays refused.
        world.level.setDayTime(6000);
        assertFalse(spawns(world, common, ground));
        world.level.setDayTime(18000);
        assertTrue(spawns(world, common, ground));
        assertFalse(spawns(world, common, air));

        // With daylight spawning allowed, the special kind spawns on the ground even at 6000, but
        // still not in the air.
        world = new ModWorld(dir, "global_settings.allow_daylight_spawn", true);
        world.level.setDayTime(6000);
        assertTrue(spawns(world, special, ground));
        assertFalse(spawns(world, special, air));

        // A fresh ModWorld starts at night (18000). Underground spawning is off for common kinds
        // only, so roofing underRoof makes it refuse the common kind but accept the special kind.
        // Open ground stays allowed for the common kind.
        world = new ModWorld(dir, "global_settings.allow_daylight_spawn", false, "global_settings.common_underground_spawn", false);
        // A block at height 3 above x 4 turns underRoof, at (4, 0, 0), into a covered spot.
        world.level.setBlock(new BlockPos(4, 3, 0), true);
        assertFalse(spawns(world, common, underRoof));
        assertTrue(spawns(world, special, underRoof));
        assertTrue(spawns(world, common, ground));

        // The switches are reversed: now the common kind may spawn under the roof and the special
        // kind may not.
        world = new ModWorld(dir, "global_settings.common_underground_spawn", true, "global_settings.special_underground_spawn", false);
        world.level.setBlock(new BlockPos(4, 3, 0), true);
        assertTrue(spawns(world, common, underRoof));
        assertFalse(spawns(world, special, underRoof));
    }

    @Test
    void hatchedZombiesHaveTheirConfigStats() {
        // Only the riot's max health is overridden. The other kinds keep their defaults, and the
        // same comparison below checks them too.
        ModWorld world = new ModWorld(dir, "Zombies_Attributes.riot.max_health", 60.0);
        for (String name : ZOMBIES) {
            LivingEntity zombie = world.hatch(name + "_zombie", 30, 0);
            Map<String, Double> expected = Map.of("max_health", zombie.m_21133_(Attributes.f_22276_), "movement_speed", zombie.m_21133_(Attributes.f_22279_),
                    "attack_damage", zombie.m_21133_(Attributes.f_22281_), "armor", zombie.m_21133_(Attributes.f_22284_),
                    "knockback_resistance", zombie.m_21133_(Attributes.f_22278_), "follow_range", zombie.m_21133_(Attributes.f_22277_));
            // Reloads the config file from disk for each zombie, so each attribute is compared
            // with the value actually stored for that kind, including the riot's 60.
            try (var config = com.electronwill.nightconfig.core.file.CommentedFileConfig.of(dir.resolve("config/eggszombies-common.toml"))) {
                config.load();
                expected.forEach((key, value) -> assertEquals(((Number) config.get("Zombies_Attributes." + name + "." + key)).doubleValue(), value, name + " " + key));
            }
            // A hatched zombie starts at full health, whatever its configured maximum.
            assertEquals(zombie.m_21233_(), zombie.m_21223_());
        }
        assertEquals(60.0F, world.<RiotZombieEntity>hatch("riot_zombie", 30, 0).m_21223_());
    }

    @Test
    void eachEggHatchesItsZombieAndTheTabListsThem() {
        ModWorld world = new ModWorld(dir);
        List<RegistryObject<Item>> eggs = List.of(ModItems.FIREFIGHTER_EGG, ModItems.HAZMAT_EGG, ModItems.MILITARY_EGG, ModItems.RIOT_EGG,
                ModItems.BULLDOG_EGG, ModItems.CRAWLER_EGG, ModItems.FLAYED_EGG, ModItems.PUKER_EGG, ModItems.RUSHER_EGG);
        List<Item> tabItems = new ArrayList<>();
        for (int i = 0; i < eggs.size(); i++) {
            // Each egg is used on the ground block (i, -1, 6), and the zombie appears at the
            // block's centre, e.g. i = 3 gives x 3.5.
            Mob mob = ((ForgeSpawnEggItem) eggs.get(i).get()).useOn(world.level, new BlockPos(i, -1, 6));
            assertEquals(ZOMBIES.get(i) + "_zombie", mob.m_6095_().m_147048_());
            assertEquals(i + 0.5, mob.m_20185_());
            assertTrue(world.level.entities().contains(mob));
            tabItems.add(eggs.get(i).get());
        }
        CreativeModeTab tab = ModCreativeTab.EGGS_ZOMBIES_TAB.get();
        assertEquals("creativetab.eggs_zombies", tab.title().getKey());
        assertSame(ModItems.FLAYED_EGG.get(), tab.iconStack().m_41720_());
        // The tab must list exactly the nine eggs, in the same order as eggs.
        assertEquals(tabItems, tab.displayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void commonZombiesNeitherBurnNorGrowUpNorPickUpNorAreLeashedNorRide() {
        ModWorld world = new ModWorld(dir);
        // Daylight, so a zombie that can burn would catch fire during the ticks below.
        world.level.setDayTime(6000);
        for (String name : ZOMBIES.subList(0, 4)) {
            Zombie zombie = world.hatch(name + "_zombie", 10, 0);
            // Even after both setters are called with true, the zombie must still report false on
            // each of the five checks that follow.
            zombie.m_6863_(true);
            zombie.m_21553_(true);
            assertFalse(zombie.m_6162_());
            assertFalse(zombie.m_21531_());
            assertFalse(zombie.m_6573_(world.player));
            assertFalse(zombie.m_7998_(world.player, true));
            assertFalse(zombie.m_20159_());
        }
        // A hazmat subclass whose override returns true, placed away from the others at x -10. If
        // it catches fire, the daylight here can burn zombies. The count of 1 then shows that none
        // of the four common kinds burned.
        Zombie sunSensitive = new HazmatZombieEntity(ModEntities.HAZMAT_ZOMBIE.get(), world.level) {
            @Override
            protected boolean m_5884_() { return true; }
        };
        sunSensitive.setPos(-10, 0, 0);
        world.level.m_7967_(sunSensitive);
        world.tick(2);
        assertTrue(sunSensitive.isOnFire());
        assertEquals(1, world.level.entities().stream().filter(Entity::isOnFire).count());
    }

    @Test
    void firefighterHoldsAnAxeByChanceIsFireImmuneAndBreaksDoors() {
        ModWorld world = new ModWorld(dir, CHANCES + "firefighter_axe_spawn_chance", 1.0);
        FirefighterZombieEntity firefighter = world.hatch("firefighter_zombie", 10, 0);
        assertSame(Items.f_42386_, firefighter.m_21205_().m_41720_());
        // Fire damage is refused outright and health stays at its maximum.
        assertFalse(firefighter.m_6469_(world.damage(DamageTypes.ON_FIRE, null), 5.0F));
        assertEquals(firefighter.m_21233_(), firefighter.m_21223_());
        assertTrue(firefighter.m_34330_());
        assertTrue(firefighter.goalSelector().goals().stream().anyMatch(goal -> goal instanceof BreakDoorGoal));

        world = new ModWorld(dir, CHANCES + "firefighter_axe_spawn_chance", 0.0);
        // With the chance at 0.0 the firefighter hatches with an empty main hand.
        assertTrue(world.<FirefighterZombieEntity>hatch("firefighter_zombie", 10, 0).m_21205_().m_41619_());
    }

    @Test
    void hazmatPoisonsWhatItHitsByChance() {
        ModWorld world = new ModWorld(dir, CHANCES + "hazmat_poison_attack_chance", 1.0);
        // Hatched 2 blocks from the player so it can hit within the loop. The loop stops on the
        // first tick the player has poison, or after 40 ticks.
        world.hatch("hazmat_zombie", 2, 0);
        for (int t = 0; t < 40 && !world.player.m_21023_(MobEffects.f_19614_); t++) world.tick(1);
        MobEffectInstance poison = world.player.getEffect(MobEffects.f_19614_);
        // Amplifier 1 is the second level of the effect, and it lasts 100 ticks.
        assertEquals(1, poison.getAmplifier());
        assertEquals(100, poison.getDuration());
        assertTrue(world.sounds.contains("eggszombies:hazmat_poison_attack"));
    }

    @Test
    void hazmatShrugsOffPoisonPotionsCloudsAndHealingAndDiesIntoAPoisonCloud() {
        // With the poison attack chance at 0.0, the poison the player gets at the end can only
        // come from the death cloud, not from a hit.
        ModWorld world = new ModWorld(dir, CHANCES + "hazmat_poison_attack_chance", 0.0);
        HazmatZombieEntity hazmat = world.hatch("hazmat_zombie", 0, 0);
        assertFalse(hazmat.m_6469_(world.damage(DamageTypes.f_268515_, null), 5.0F));
        assertFalse(hazmat.m_6469_(world.damage(DamageTypes.f_268493_, null), 5.0F));
        assertFalse(hazmat.m_6469_(world.damage(DamageTypes.f_268530_, null), 5.0F));
        // Generic damage is also refused when its source entity is a thrown potion or an area
        // effect cloud.
        assertFalse(hazmat.m_6469_(world.damage(DamageTypes.GENERIC, EntityType.POTION.create(world.level)), 5.0F));
        assertFalse(hazmat.m_6469_(world.damage(DamageTypes.GENERIC, new AreaEffectCloud(world.level, 0, 0, 0)), 5.0F));
        // Poison is refused, while another effect is accepted.
        assertFalse(hazmat.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0)));
        assertTrue(hazmat.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0)));
        hazmat.m_21153_(10.0F);
        hazmat.m_5634_(5.0F);
        // Setting health to 10 and then healing 5 leaves health at 10.
        assertEquals(10.0F, hazmat.m_21223_());

        // Lethal damage leaves an AreaEffectCloud of radius 2.5 lasting 160 ticks. The player at
        // the same spot is poisoned within 15 ticks.
        hazmat.m_6469_(world.damage(DamageTypes.GENERIC, null), 100.0F);
        AreaEffectCloud cloud = (AreaEffectCloud) world.level.entities().stream().filter(e -> e instanceof AreaEffectCloud).findFirst().orElseThrow();
        assertEquals(2.5F, cloud.getRadius());
        assertEquals(160, cloud.getDuration());
        world.tick(15);
        assertTrue(world.player.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void militaryCriticalGoesThroughArmorAndItsArmorHalvesDamageByChance() {
        ModWorld world = new ModWorld(dir, CHANCES + "military_pierce_attack_chance", 1.0, CHANCES + "military_armor_reduction_chance", 0.0);
        MilitaryZombieEntity military = world.hatch("military_zombie", 10, 0);
        List<DamageSource> hits = new ArrayList<>();
        // The player records every DamageSource it receives, so the test can check the damage type
        // used.
        Player armored = hitsRecorded(world, hits);
        armored.m_21051_(Attributes.f_22284_).m_22100_(20.0);
        military.m_7327_(armored);
        assertTrue(hits.get(0).m_276093_(ModDamageTypes.MILITARY_CRITICAL));
        // Despite armor 20, the player's default 20 health falls to 14.
        assertEquals(14.0F, armored.m_21223_());
        assertTrue(world.sounds.contains("eggszombies:critical_hit"));

        hits.clear();
        // A second player, without armor, is hit as a plain mob attack, even though the pierce
        // chance is still 1.0.
        military.m_7327_(hitsRecorded(world, hits));
        assertTrue(hits.get(0).m_276093_(DamageTypes.MOB_ATTACK));

        world = new ModWorld(dir, CHANCES + "military_pierce_attack_chance", 0.0, CHANCES + "military_armor_reduction_chance", 1.0);
        military = world.hatch("military_zombie", 10, 0);
        float health = military.m_21223_();
        military.m_6469_(world.damage(DamageTypes.MOB_ATTACK, world.player), 10.0F);
        // Expected loss is 10 × 0.5 × (1 − 10/25) = 5 × 0.6 = 3.0: the hit is halved, then reduced
        // by the armor term, which uses 10.
        assertEquals(health - 10.0F * 0.5F * (1 - 10.0F / 25), military.m_21223_(), 1e-4);
        assertTrue(world.sounds.contains("eggszombies:military_armor"));
        military.f_19802_ = 0;
        military.m_6469_(world.damage(DamageTypes.f_268515_, null), 10.0F);
        // The second damage type costs the full 10 on top of the earlier 3, so neither halving nor
        // armor applies to it.
        assertEquals(health - 3.0F - 10.0F, military.m_21223_(), 1e-4);
    }

    /** A player whose hits are added to hits, in order. */
    private static Player hitsRecorded(ModWorld world, List<DamageSource> hits) {
        return new Player(world.level) {
            @Override
            public boolean m_6469_(DamageSource source, float amount) {
                // The source is recorded before the real damage runs, so hits that are refused are
                // listed too.
                hits.add(source);
                return super.m_6469_(source, amount);
            }
        };
    }

    @Test
    void riotBreaksARaisedShieldByChanceAndItsArmorHalvesDamage() {
        ModWorld world = new ModWorld(dir, CHANCES + "riot_shield_knock-up_chance", 1.0, CHANCES + "riot_armor_reduction_chance", 0.0);
        RiotZombieEntity riot = world.hatch("riot_zombie", 10, 0);
        List<Byte> events = new ArrayList<>();
        // This player records each event byte it receives instead of acting on it.
        Player player = new Player(world.level) {
            @Override
            public void m_7822_(byte id) { events.add(id); }
        };
        assertTrue(riot.m_7327_(player));
        // Without a raised shield the attack lands, and no cooldown is put on the shield item.
        assertFalse(player.m_36335_().isOnCooldown(Items.f_42740_));

        player.f_19802_ = 0;
        player.raiseShield(true);
        float health = player.m_21223_();
        // Against a raised shield the attack fails and costs no health. The player receives
        // exactly one event, byte 30, and the shield-break sound plays.
        assertFalse(riot.m_7327_(player));
        assertEquals(health, player.m_21223_());
        assertEquals(List.of((byte) 30), events);
        assertTrue(world.sounds.contains("minecraft:item.shield.break"));
        assertFalse(player.m_21254_());
        // After 100 player ticks the shield can be raised again.
        for (int t = 0; t < 100; t++) player.m_8119_();
        player.raiseShield(true);
        assertTrue(player.m_21254_());

        world = new ModWorld(dir, CHANCES + "riot_shield_knock-up_chance", 0.0, CHANCES + "riot_armor_reduction_chance", 1.0);
        riot = world.hatch("riot_zombie", 10, 0);
        health = riot.m_21223_();
        riot.m_6469_(world.damage(DamageTypes.MOB_ATTACK, world.player), 10.0F);
        // Expected loss is 10 × 0.5 × (1 − 12/25) = 5 × 0.52 = 2.6. The armor term uses 12 here,
        // against 10 for the military zombie.
        assertEquals(health - 10.0F * 0.5F * (1 - 12.0F / 25), riot.m_21223_(), 1e-4);
        assertTrue(world.sounds.contains("eggszombies:riot_armor"));
    }
}

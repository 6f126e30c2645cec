/*
 * Builds one COMMON Forge config spec that holds spawn toggles, ability chances, ability cooldowns
 * and base stats for each variant, exposed as static value handles that other code reads at
 * runtime. A single shared BUILDER is filled in the static initializer through nested push and pop
 * calls, which form the TOML sections. Each ZombieConfig instance adds its own subsection to that
 * same builder. CONFIG is built only after every entry is defined, so all handles exist once the
 * class has loaded.
 */
package net.welraren.eggszombies;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfiguration {
    /**
     * Declared before the static block so it is non-null when that block and the ZombieConfig
     * constructors run. Every entry defined on it must come before build().
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned at the end of the static block and handed to the mod loader as the COMMON config.
     */
    public static final ForgeConfigSpec CONFIG;

    // Global Settings
    public static final ForgeConfigSpec.BooleanValue ALLOW_COMMON_UNDERGROUND_SPAWN;
    public static final ForgeConfigSpec.BooleanValue ALLOW_SPECIAL_UNDERGROUND_SPAWN;
    public static final ForgeConfigSpec.BooleanValue ALLOW_DAY_SPAWN;

    // Specific Ability Chances (0.0 to 1.0)
    public static final ForgeConfigSpec.DoubleValue FIREFIGHTER_AXE_SPAWN;
    public static final ForgeConfigSpec.DoubleValue HAZMAT_POISON_ATTACK;
    public static final ForgeConfigSpec.DoubleValue MILITARY_CRITICAL_ATTACK;
    public static final ForgeConfigSpec.DoubleValue MILITARY_ARMOR_ABSORB;
    public static final ForgeConfigSpec.DoubleValue RIOT_SHIELD_KNOCK;
    public static final ForgeConfigSpec.DoubleValue RIOT_ARMOR_ABSORB;
    public static final ForgeConfigSpec.DoubleValue CRAWLER_BONE_ATTACK;

    // Dynamic Cooldowns (Measured in Ticks: 20 ticks = 1 second)
    public static final ForgeConfigSpec.IntValue BULLDOG_LEAP_INTERVAL;
    public static final ForgeConfigSpec.IntValue PUKER_PUKE_INTERVAL;
    public static final ForgeConfigSpec.IntValue RUSHER_RUSH_INTERVAL;

    // Zombie Attribute Groups
    public static final ZombieConfig FIREFIGHTER;
    public static final ZombieConfig HAZMAT;
    public static final ZombieConfig MILITARY;
    public static final ZombieConfig RIOT;
    public static final ZombieConfig BULLDOG;
    public static final ZombieConfig CRAWLER;
    public static final ZombieConfig FLAYED;
    public static final ZombieConfig PUKER;
    public static final ZombieConfig RUSHER;

    static {
        // Each push opens a nested section and each pop closes it. Pushes and pops must stay
        // balanced, or later keys end up nested in the wrong section.
        BUILDER.push("global_settings");
        ALLOW_DAY_SPAWN = BUILDER.comment("Allow zombies to spawn during daytime").define("allow_daylight_spawn", false);
        ALLOW_COMMON_UNDERGROUND_SPAWN = BUILDER.comment("Allow common zombies to spawn underground").define("common_underground_spawn", true);
        ALLOW_SPECIAL_UNDERGROUND_SPAWN = BUILDER.comment("Allow special zombies to spawn underground").define("special_underground_spawn", true);
        BUILDER.pop();

        BUILDER.push("zombie_abilities");

        BUILDER.push("Chances");
        BUILDER.comment("Adjust the probability of specific zombie behaviors");
        // Chances are probabilities from 0.0 to 1.0. Because of the two open sections, this key
        // resolves to zombie_abilities.Chances.firefighter_axe_spawn_chance, with a default of
        // 0.8.
        FIREFIGHTER_AXE_SPAWN = BUILDER.defineInRange("firefighter_axe_spawn_chance", 0.8, 0.0, 1.0);
        HAZMAT_POISON_ATTACK = BUILDER.defineInRange("hazmat_poison_attack_chance", 0.25, 0.0, 1.0);
        MILITARY_CRITICAL_ATTACK = BUILDER.defineInRange("military_pierce_attack_chance", 0.25, 0.0, 1.0);
        MILITARY_ARMOR_ABSORB = BUILDER.defineInRange("military_armor_reduction_chance", 0.5, 0.0, 1.0);
        RIOT_SHIELD_KNOCK = BUILDER.defineInRange("riot_shield_knock-up_chance", 0.5, 0.0, 1.0);
        RIOT_ARMOR_ABSORB = BUILDER.defineInRange("riot_armor_reduction_chance", 0.25, 0.0, 1.0);
        CRAWLER_BONE_ATTACK = BUILDER.defineInRange("crawler_bone_attack_chance", 0.25, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("Cooldowns");
        BUILDER.comment("Control the frequency of special attacks. Note: 20 ticks = 1 second");
        // Cooldowns are in ticks. The default of 80 is 4 seconds, and the allowed range of 20 to
        // 1200 is 1 to 60 seconds. The rusher value has a higher floor of 40 ticks, which is 2
        // seconds.
        BULLDOG_LEAP_INTERVAL = BUILDER.comment("Cooldown between Bulldog leap attacks").defineInRange("bulldog_leap_cooldown", 80, 20, 1200);
        PUKER_PUKE_INTERVAL = BUILDER.comment("Cooldown between Puker vomit projectiles").defineInRange("puker_puke_cooldown", 200, 20, 1200);
        RUSHER_RUSH_INTERVAL = BUILDER.comment("Cooldown between Rusher charge attacks").defineInRange("rusher_rush_cooldown", 280, 40, 1200);
        BUILDER.pop();

        BUILDER.pop();

        BUILDER.push("Zombies_Attributes");
        BUILDER.comment("Individual base statistics for every zombie variant");

        // Each constructor call defines six keys under its own subsection, so firefighter max
        // health is read from Zombies_Attributes.firefighter.max_health, with a default of 25.0.
        FIREFIGHTER = new ZombieConfig("firefighter", 25.0, 0.23, 3.0, 5.0, 0.4, 35.0);
        HAZMAT = new ZombieConfig("hazmat", 20.0, 0.23, 3.0, 5.0, 0.3, 35.0);
        MILITARY = new ZombieConfig("military", 50.0, 0.25, 5.0, 10.0, 0.8, 40.0);
        RIOT = new ZombieConfig("riot", 30.0, 0.25, 5.0, 12.0, 0.6, 40.0);

        BULLDOG = new ZombieConfig("bulldog", 30.0, 0.3, 3.0, 3.0, 0.5, 40.0);
        CRAWLER = new ZombieConfig("crawler", 15.0, 0.23, 1.0, 0.0, 0.0, 20.0);
        FLAYED = new ZombieConfig("flayed", 15.0, 0.4, 3.0, 1.0, 0.0, 50.0);
        PUKER = new ZombieConfig("puker", 30.0, 0.2, 3.0, 2.0, 0.75, 25.0);
        RUSHER = new ZombieConfig("rusher", 50.0, 0.3, 6.0, 6.0, 0.75, 40.0);

        BUILDER.pop();
        // Must stay last, because entries defined after this call are not part of CONFIG.
        CONFIG = BUILDER.build();
    }

    /**
     * Groups the six base attribute handles for one zombie variant, all defined in one config
     * subsection named after the id.
     */
    public static class ZombieConfig {
        public final ForgeConfigSpec.DoubleValue maxHealth;
        public final ForgeConfigSpec.DoubleValue movementSpeed;
        public final ForgeConfigSpec.DoubleValue attackDamage;
        public final ForgeConfigSpec.DoubleValue armor;
        public final ForgeConfigSpec.DoubleValue knockbackResistance;
        public final ForgeConfigSpec.DoubleValue followRange;

        /**
         * Writes to the shared static BUILDER, so it belongs only in the static block before
         * build(). The arguments are defaults in this order: health, speed, damage, armor,
         * knockback resistance, follow range. Each default lies inside its allowed range below,
         * for example armor between 0 and 30.
         */
        public ZombieConfig(String id, double health, double speed, double damage, double armor, double kb, double range) {
            BUILDER.push(id);
            this.maxHealth = BUILDER.comment("Maximum Health").defineInRange("max_health", health, 1.0, 1000.0);
            this.movementSpeed = BUILDER.comment("Movement Speed").defineInRange("movement_speed", speed, 0.0, 1.0);
            this.attackDamage = BUILDER.comment("Base Attack Damage").defineInRange("attack_damage", damage, 0.0, 100.0);
            this.armor = BUILDER.comment("Base Armor Points").defineInRange("armor", armor, 0.0, 30.0);
            this.knockbackResistance = BUILDER.comment("Resistance to knockback").defineInRange("knockback_resistance", kb, 0.0, 1.0);
            this.followRange = BUILDER.comment("Distance in blocks the zombie will track targets").defineInRange("follow_range", range, 0.0, 128.0);
            BUILDER.pop();
        }
    }
}

/*
 * Checks what loading the mod produces: the entries it adds to the Forge registries, the config
 * file it writes and rereads, and the attributes each zombie type is created with. Each test
 * builds a ModWorld only for its loading side effects and then reads registries, the config file
 * on disk, or fresh entities.
 */
package net.welraren.eggszombies;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.welraren.eggszombies.common.entity.special.FlayedZombieEntity;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;

class LoadingTest {
    @TempDir
    Path dir;

    /**
     * Counts only the keys in the eggszombies namespace, so entries from other mods or the game
     * are ignored.
     */
    private static long modEntries(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("eggszombies")).count();
    }

    @Test
    void registriesHoldTheModsEntries() {
        new ModWorld(dir);
        // Ten entity types, one more than the nine zombie kinds.
        assertEquals(10, modEntries(ForgeRegistries.ENTITY_TYPES));
        assertEquals(9, modEntries(ForgeRegistries.ITEMS));
        // Every item the mod adds is a spawn egg.
        assertTrue(ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("eggszombies"))
                .allMatch(id -> id.m_135815_().endsWith("_spawn_egg")));
        assertEquals(29, modEntries(ForgeRegistries.SOUND_EVENTS));
        assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("eggszombies:bile_particle")));
        assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("eggszombies:bile_effect")));
        assertTrue(ForgeRegistries.CREATIVE_MODE_TABS.containsKey(new ResourceLocation("eggszombies:eggs_zombies_tab")));
    }

    @Test
    void configIsWrittenWithDefaultsReadAndCorrected() throws Exception {
        new ModWorld(dir);
        Path file = dir.resolve("config/eggszombies-common.toml");
        // The first load writes the default config, which includes a rush cooldown of 280.
        assertTrue(Files.readString(file).contains("rusher_rush_cooldown = 280"));
        // 500 is written as a plain new value, and 7.0 is written for a chance setting.
        Files.writeString(file, Files.readString(file).replace("rusher_rush_cooldown = 280", "rusher_rush_cooldown = 500")
                .replace("firefighter_axe_spawn_chance = 0.8", "firefighter_axe_spawn_chance = 7.0"));
        new ModWorld(dir);
        // The key rusher_rush_cooldown is read through RUSHER_RUSH_INTERVAL, and the edited 500 is
        // kept.
        assertEquals(500, ModConfiguration.RUSHER_RUSH_INTERVAL.get());
        // The 7.0 chance is not kept. The setting reads 0.8 again and the file is rewritten with
        // 0.8.
        assertEquals(0.8, ModConfiguration.FIREFIGHTER_AXE_SPAWN.get());
        assertTrue(Files.readString(file).contains("firefighter_axe_spawn_chance = 0.8"));
    }

    @Test
    void eachZombieTypeHasTheAttributesOfTheRegistry() {
        ModWorld world = new ModWorld(dir);
        Map<EntityType<?>, AttributeSupplier.Builder> expected = Map.of(
                ModEntities.FIREFIGHTER_ZOMBIE.get(), ZombieAttributeRegistry.FIREFIGHTER_ZOMBIE,
                ModEntities.HAZMAT_ZOMBIE.get(), ZombieAttributeRegistry.HAZMAT_ZOMBIE,
                ModEntities.MILITARY_ZOMBIE.get(), ZombieAttributeRegistry.MILITARY_ZOMBIE,
                ModEntities.RIOT_ZOMBIE.get(), ZombieAttributeRegistry.RIOT_ZOMBIE,
                ModEntities.BULLDOG_ZOMBIE.get(), ZombieAttributeRegistry.BULLDOG_ZOMBIE,
                ModEntities.CRAWLER_ZOMBIE.get(), ZombieAttributeRegistry.CRAWLER_ZOMBIE,
                ModEntities.FLAYED_ZOMBIE.get(), ZombieAttributeRegistry.FLAYED_ZOMBIE,
                ModEntities.PUKER_ZOMBIE.get(), ZombieAttributeRegistry.PUKER_ZOMBIE,
                ModEntities.RUSHER_ZOMBIE.get(), ZombieAttributeRegistry.RUSHER_ZOMBIE);
        expected.forEach((type, builder) -> {
            LivingEntity zombie = (LivingEntity) type.create(world.level);
            // Every attribute the registry builder sets must match the value on a freshly created
            // entity of that type.
            builder.m_22265_().values().forEach((attribute, value) ->
                    assertEquals(value, zombie.m_21133_(attribute), type.m_147048_() + " " + attribute.id()));
        });
        LivingEntity bulldog = ModEntities.BULLDOG_ZOMBIE.get().create(world.level);
        // Fixed values for a few attributes, checked directly: bulldog follow range 35, the second
        // bulldog attribute 0.9, crawler max health 15.
        assertEquals(35.0, bulldog.m_21133_(Attributes.f_22277_));
        assertEquals(0.9, bulldog.m_21133_(Attributes.f_22288_));
        assertEquals(15.0, ModEntities.CRAWLER_ZOMBIE.get().create(world.level).m_21233_());

        EntityType<FlayedZombieEntity> unregistered = EntityType.Builder.m_20704_(FlayedZombieEntity::new, MobCategory.MONSTER).m_20712_("x");
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("test", "no_attributes"), unregistered);
        // An entity type registered without default attributes cannot be created, and create
        // throws.
        assertThrows(IllegalStateException.class, () -> unregistered.create(world.level));
    }
}

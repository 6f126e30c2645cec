/*
 * Defines nine biome modifier keys in the eggszombies namespace and a bootstrap that registers one
 * modifier under each key. Each modifier adds a single custom zombie type to the spawn lists of
 * the biomes in one BiomeTags tag. buildSpawnModifier wraps one SpawnerData in Forge's
 * AddSpawnsBiomeModifier. bootstrap fetches the biome lookup from its context and passes it to
 * every call. Only the weight and group size differ between the types.
 */
package net.welraren.eggszombies.common.registry;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {

    // keys for zombie modifiers
    public static final ResourceKey<BiomeModifier> ADD_FIREFIGHTER_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_firefighter_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_HAZMAT_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_hazmat_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_MILITARY_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_military_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_RIOT_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_riot_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_BULLDOG_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_bulldog_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_CRAWLER_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_crawler_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_FLAYED_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_flayed_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_PUKER_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_puker_zombie"));
    public static final ResourceKey<BiomeModifier> ADD_RUSHER_ZOMBIE = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("eggszombies", "add_rusher_zombie"));

    // helper method: builds a spawn modifier for the given zombie type
    private static ForgeBiomeModifiers.AddSpawnsBiomeModifier buildSpawnModifier(EntityType<?> entity, HolderGetter<Biome> biomes, int weight, int minCount, int maxCount) {
        // The biome set comes from m_254956_ on a single tag, so all nine types share the same
        // biomes. The list holds one SpawnerData, so each modifier adds exactly one spawn entry,
        // with weight relative to the other entries in that list and minCount to maxCount as the
        // group size.
        return new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                List.of(new MobSpawnSettings.SpawnerData(entity, weight, minCount, maxCount))
        );
    }

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // The lookup is fetched once and shared by all nine modifiers below.
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        // Weights run from 30 down to 15, so when both compete in the same spawn list, a
        // firefighter entry (30) is picked twice as often as a rusher entry (15). Group sizes
        // shrink from 1–3 to exactly 1 for puker and rusher.
        context.m_255272_(ADD_FIREFIGHTER_ZOMBIE, buildSpawnModifier(ModEntities.FIREFIGHTER_ZOMBIE.get(), biomes, 30, 1, 3));
        context.m_255272_(ADD_HAZMAT_ZOMBIE, buildSpawnModifier(ModEntities.HAZMAT_ZOMBIE.get(), biomes, 30, 1, 3));
        context.m_255272_(ADD_MILITARY_ZOMBIE, buildSpawnModifier(ModEntities.MILITARY_ZOMBIE.get(), biomes, 20, 1, 2));
        context.m_255272_(ADD_RIOT_ZOMBIE, buildSpawnModifier(ModEntities.RIOT_ZOMBIE.get(), biomes, 25, 1, 3));
        context.m_255272_(ADD_BULLDOG_ZOMBIE, buildSpawnModifier(ModEntities.BULLDOG_ZOMBIE.get(), biomes, 20, 1, 2));
        context.m_255272_(ADD_CRAWLER_ZOMBIE, buildSpawnModifier(ModEntities.CRAWLER_ZOMBIE.get(), biomes, 25, 1, 2));
        context.m_255272_(ADD_FLAYED_ZOMBIE, buildSpawnModifier(ModEntities.FLAYED_ZOMBIE.get(), biomes, 18, 1, 2));
        context.m_255272_(ADD_PUKER_ZOMBIE, buildSpawnModifier(ModEntities.PUKER_ZOMBIE.get(), biomes, 18, 1, 1));
        context.m_255272_(ADD_RUSHER_ZOMBIE, buildSpawnModifier(ModEntities.RUSHER_ZOMBIE.get(), biomes, 15, 1, 1));
    }
}

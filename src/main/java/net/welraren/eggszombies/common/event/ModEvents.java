/*
 * Registers attribute sets and spawn placements for nine custom zombie entity types on the mod
 * bus, along with the spawn predicate they all share. Each type's attributes come from its own
 * createAttributes builder, finished with m_22265_. Each placement uses ON_GROUND and the
 * MOTION_BLOCKING_NO_LEAVES heightmap, with checkCustomSpawnRules as its predicate. The predicate
 * reads three ModConfiguration flags on every call, not once at registration.
 */
package net.welraren.eggszombies.common.event;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.common.FirefighterZombieEntity;
import net.welraren.eggszombies.common.entity.common.HazmatZombieEntity;
import net.welraren.eggszombies.common.entity.common.MilitaryZombieEntity;
import net.welraren.eggszombies.common.entity.common.RiotZombieEntity;
import net.welraren.eggszombies.common.entity.special.BulldogZombieEntity;
import net.welraren.eggszombies.common.entity.special.CrawlerZombieEntity;
import net.welraren.eggszombies.common.entity.special.FlayedZombieEntity;
import net.welraren.eggszombies.common.entity.special.PukerZombieEntity;
import net.welraren.eggszombies.common.entity.special.RusherZombieEntity;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eggszombies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {
    @SubscribeEvent
    public static void registerEntitiesAttributes(EntityAttributeCreationEvent event) {
        // A new zombie type needs an entry here as well as in entitySpawnRestriction and in the
        // biome modifiers, because each list names its types one by one.
        event.put(ModEntities.FIREFIGHTER_ZOMBIE.get(), FirefighterZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.HAZMAT_ZOMBIE.get(), HazmatZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.MILITARY_ZOMBIE.get(), MilitaryZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.RIOT_ZOMBIE.get(), RiotZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.BULLDOG_ZOMBIE.get(), BulldogZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.CRAWLER_ZOMBIE.get(), CrawlerZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.FLAYED_ZOMBIE.get(), FlayedZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.PUKER_ZOMBIE.get(), PukerZombieEntity.createAttributes().m_22265_());
        event.put(ModEntities.RUSHER_ZOMBIE.get(), RusherZombieEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void entitySpawnRestriction(SpawnPlacementRegisterEvent event) {
        // REPLACE makes this predicate take the place of any placement predicate already
        // registered for the type, instead of being combined with it.
        event.register(ModEntities.FIREFIGHTER_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.HAZMAT_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.MILITARY_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.RIOT_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.BULLDOG_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.CRAWLER_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.FLAYED_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.PUKER_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.RUSHER_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEvents::checkCustomSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Returns whether a mob of the given type may spawn at pos. The four common types read
     * ALLOW_COMMON_UNDERGROUND_SPAWN, and every other type, including any type not listed here,
     * reads ALLOW_SPECIAL_UNDERGROUND_SPAWN.
     */
    public static boolean checkCustomSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        boolean isCommon = type == ModEntities.FIREFIGHTER_ZOMBIE.get() ||
                type == ModEntities.HAZMAT_ZOMBIE.get() ||
                type == ModEntities.MILITARY_ZOMBIE.get() ||
                type == ModEntities.RIOT_ZOMBIE.get();

        if(isCommon) {
            // When the matching flag is off, a position where m_45527_ is false is rejected before
            // any other check. Example: flag false and m_45527_ false returns false; with the flag
            // true, the check falls through whatever m_45527_ says.
            if(!ModConfiguration.ALLOW_COMMON_UNDERGROUND_SPAWN.get() && !level.m_45527_(pos)) return false;
        } else {
            if(!ModConfiguration.ALLOW_SPECIAL_UNDERGROUND_SPAWN.get() && !level.m_45527_(pos)) return false;
        }

        // With day spawning allowed, only the block below pos is tested through m_60643_ for this
        // type, and the Monster rule is skipped. Otherwise Monster.m_219013_ makes the whole
        // decision, given the same type, level, reason, pos and random.
        if(ModConfiguration.ALLOW_DAY_SPAWN.get()) return level.m_8055_(pos.m_7495_()).m_60643_(level, pos.m_7495_(), type);
        else return Monster.m_219013_(type, level, reason, pos, random);
    }
}

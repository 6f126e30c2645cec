// Stand-in for SpawnPlacements (not the real class): the spawn check registered for each entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>();

    /**
     * A second registration for the same type replaces the first here, while vanilla throws
     * IllegalStateException on duplicates.
     */
    public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> predicate) { PREDICATES.put(type, predicate); }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = (SpawnPredicate<T>) PREDICATES.get(type);
        return predicate == null || predicate.test(type, level, reason, pos, random);
    }

    public enum Type { ON_GROUND }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}

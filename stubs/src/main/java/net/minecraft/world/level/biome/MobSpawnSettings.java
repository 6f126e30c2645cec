// Stand-in for MobSpawnSettings (not the real class): its spawner entry.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

public final class MobSpawnSettings {
    private MobSpawnSettings() {}

    public static class SpawnerData {
        public final EntityType<?> type;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            // The real class swaps misc-category types for pigs, but this stub doesn't.
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }
}

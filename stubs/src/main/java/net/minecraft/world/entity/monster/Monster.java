// Stand-in for Monster (not the real class): a hostile mob and its darkness spawn rule.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // No peaceful check here, while vanilla refuses monster spawns on peaceful difficulty.
        return level.getLevel().isDarkEnoughForMonsters(pos)
                && (reason == MobSpawnType.SPAWNER || level.m_8055_(pos.m_7495_()).m_60643_(level, pos.m_7495_(), type));
    }
}

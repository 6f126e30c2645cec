// Stand-in for LevelAccessor (not the real interface): a world's blocks, sky and random.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public interface LevelAccessor extends BlockGetter {
    RandomSource m_213780_();

    boolean m_45527_(BlockPos pos);
}

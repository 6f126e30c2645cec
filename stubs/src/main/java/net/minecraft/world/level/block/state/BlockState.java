// Stand-in for BlockState (not the real class): here a block is only solid or air.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;

public record BlockState(boolean solid) {
    public static final BlockState AIR = new BlockState(false);
    public static final BlockState STONE = new BlockState(true);

    public boolean m_60643_(BlockGetter level, BlockPos pos, EntityType<?> type) { return solid; }
}

// Stand-in for net.minecraft.world.phys.BlockHitResult (not the real class): a hit on a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    public BlockHitResult(Vec3 location, BlockPos pos) {
        super(location);
        this.pos = pos;
    }

    public BlockPos getBlockPos() { return pos; }
}

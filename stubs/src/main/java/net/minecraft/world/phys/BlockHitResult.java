// Stand-in for BlockHitResult (not the real class): a hit on a block.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
}

// Stand-in for FeatureFlagSet (not the real class): a flag set nothing reads.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}

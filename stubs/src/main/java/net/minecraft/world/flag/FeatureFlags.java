// Stand-in for FeatureFlags (not the real class): the flag registry.
package net.minecraft.world.flag;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}

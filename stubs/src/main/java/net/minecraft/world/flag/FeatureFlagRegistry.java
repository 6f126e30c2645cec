// Stand-in for FeatureFlagRegistry (not the real class): gives the set of all flags.
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() { return all; }
}

// Stand-in for net.minecraft.world.level.biome.Biome (not the real class): a type for biome tags and sets.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {}
}

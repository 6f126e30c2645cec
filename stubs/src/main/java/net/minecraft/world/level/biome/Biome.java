// Stand-in for Biome (not the real class): a type for biome tags and sets.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {}
}

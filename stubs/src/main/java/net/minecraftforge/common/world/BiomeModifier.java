// Stand-in for BiomeModifier (not the real interface): a data-driven change to biomes.
package net.minecraftforge.common.world;

public interface BiomeModifier {
    com.google.gson.JsonObject toJson();
}

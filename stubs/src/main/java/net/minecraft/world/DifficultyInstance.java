// Stand-in for net.minecraft.world.DifficultyInstance (not the real class): local difficulty; normal here.
package net.minecraft.world;

public class DifficultyInstance {
    public float getEffectiveDifficulty() { return 2.0F; }
}

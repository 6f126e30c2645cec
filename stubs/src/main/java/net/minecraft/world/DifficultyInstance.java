// Stand-in for DifficultyInstance (not the real class): local difficulty; normal here.
package net.minecraft.world;

public class DifficultyInstance {
}

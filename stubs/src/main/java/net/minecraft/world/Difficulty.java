// Stand-in for net.minecraft.world.Difficulty (not the real enum): game difficulty.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }

// Stand-in for Difficulty (not the real enum): game difficulty.
package net.minecraft.world;

/**
 * Empty here; Minecraft defines peaceful, easy, normal and hard.
 */
public enum Difficulty { }

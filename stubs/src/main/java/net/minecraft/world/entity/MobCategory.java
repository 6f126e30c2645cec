// Stand-in for MobCategory (not the real enum): kinds of entity for spawning.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }

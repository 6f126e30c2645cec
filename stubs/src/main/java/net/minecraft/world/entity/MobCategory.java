// Stand-in for net.minecraft.world.entity.MobCategory (not the real enum): kinds of entity for spawning.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC }

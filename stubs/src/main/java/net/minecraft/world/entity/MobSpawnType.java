// Stand-in for MobSpawnType (not the real enum): why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWN_EGG, SPAWNER }

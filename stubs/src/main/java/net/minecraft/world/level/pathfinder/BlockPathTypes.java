// Stand-in for BlockPathTypes (not the real enum): node kinds for path costs.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { DAMAGE_FIRE, DANGER_FIRE, FENCE }

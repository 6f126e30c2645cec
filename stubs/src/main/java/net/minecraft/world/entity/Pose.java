// Stand-in for net.minecraft.world.entity.Pose (not the real enum): entity poses.
package net.minecraft.world.entity;

public enum Pose { STANDING, CROUCHING }

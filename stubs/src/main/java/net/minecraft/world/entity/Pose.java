// Stand-in for Pose (not the real enum): entity poses.
package net.minecraft.world.entity;

public enum Pose { STANDING }

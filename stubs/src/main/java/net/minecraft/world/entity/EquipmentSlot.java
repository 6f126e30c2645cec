// Stand-in for EquipmentSlot (not the real enum): equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }

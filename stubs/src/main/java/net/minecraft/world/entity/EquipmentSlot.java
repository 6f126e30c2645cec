// Stand-in for net.minecraft.world.entity.EquipmentSlot (not the real enum): equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }

// Stand-in for ItemDisplayContext (not the real enum): how an item is held when drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext { NONE, THIRD_PERSON_RIGHT_HAND }

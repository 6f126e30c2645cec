// Stand-in for net.minecraft.world.InteractionHand (not the real enum): a hand.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }

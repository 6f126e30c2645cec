// Stand-in for InteractionHand (not the real enum): a hand.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }

// Stand-in for MobEffectCategory (not the real enum): good or bad effects.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL }

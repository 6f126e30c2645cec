// Stand-in for net.minecraft.world.effect.MobEffectCategory (not the real enum): good or bad effects.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }

// Stand-in for net.minecraft.sounds.SoundSource (not the real enum): sound categories.
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL, HOSTILE, PLAYERS }

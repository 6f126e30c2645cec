// Stand-in for SoundSource (not the real enum): sound categories.
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL }

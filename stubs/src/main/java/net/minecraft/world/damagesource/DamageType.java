// Stand-in for DamageType (not the real class): a kind of damage, read from data.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}

// Stand-in for net.minecraft.world.level.ExplosionDamageCalculator (not the real class): named by Explosion's constructor only.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}

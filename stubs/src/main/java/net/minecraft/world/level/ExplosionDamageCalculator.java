// Stand-in for ExplosionDamageCalculator (not the real class): named by Explosion's constructor only.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}

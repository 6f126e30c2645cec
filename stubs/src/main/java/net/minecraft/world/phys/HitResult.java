// Stand-in for HitResult (not the real class): where a projectile hit.
package net.minecraft.world.phys;

public abstract class HitResult {
}

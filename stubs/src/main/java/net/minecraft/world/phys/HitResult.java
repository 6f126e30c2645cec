// Stand-in for net.minecraft.world.phys.HitResult (not the real class): where a projectile hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) { this.location = location; }

    public Vec3 getLocation() { return location; }
}

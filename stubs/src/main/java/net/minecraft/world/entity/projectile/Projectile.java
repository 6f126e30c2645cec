// Stand-in for Projectile (not the real class): an owned projectile and its hit dispatch.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) { this.owner = owner; }

    @Nullable
    public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        double spread = 0.0075 * inaccuracy;
        m_20256_(dir.add(f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread).m_82490_(velocity));
    }

    /**
     * Only entity hits are passed on here, while the real method also sends block hits on to its
     * block-hit handler.
     */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
    }

    protected void m_5790_(EntityHitResult result) {
    }
}

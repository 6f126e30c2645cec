// Stand-in for ThrowableProjectile (not the real class): flies with gravity, hits the first living entity or the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }

    protected float m_7139_() { return 0.03F; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 m = m_20184_();
        AABB path = m_20191_().m_82363_(m.f_82479_, m.f_82480_, m.f_82481_);
        HitResult hit = null;
        double nearest = Double.MAX_VALUE;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, path)) {
            if (e == m_19749_() || !e.m_6084_() || e.m_5833_() || m_20280_(e) >= nearest) continue;
            nearest = m_20280_(e);
            hit = new EntityHitResult(e);
        }
        Vec3 next = new Vec3(m_20185_(), m_20186_(), m_20189_()).add(m.f_82479_, m.f_82480_, m.f_82481_);
        BlockPos block = BlockPos.containing(next.f_82479_, next.f_82480_, next.f_82481_);
        // Only the block cell at the next position is tested, with no ray trace along the move as
        // the real tick does.
        if (hit == null && m_9236_().m_8055_(block).solid()) hit = new BlockHitResult();
        if (hit != null) m_6532_(hit);
        if (m_213877_()) return;
        setPos(next.f_82479_, next.f_82480_, next.f_82481_);
        // Air drag of 0.99 is always used; the real tick slows by 0.8 instead while in water.
        m_20334_(m.f_82479_ * 0.99, m.f_82480_ * 0.99 - m_7139_(), m.f_82481_ * 0.99);
    }
}

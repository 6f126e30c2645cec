// Stand-in for Explosion (not the real class): hurts and pushes living entities near it, less with distance; blocks are left alone.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable private final Entity source;
    @Nullable private final DamageSource damageSource;
    private final double x, y, z;
    private final float radius;

    public Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator,
                     double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    /**
     * Entities are hurt and pushed with no check of how exposed each one is, and blocks are never
     * broken; the real explosion scales damage by exposure and collects blocks to destroy.
     */
    public void m_46061_() {
        level.log(String.format("explosion of radius %.1f at (%.1f, %.1f, %.1f)", radius, x, y, z));
        DamageSource damage = damageSource != null ? damageSource : level.damageSources().source(DamageTypes.EXPLOSION, source, source);
        double reach = radius * 2;
        for (Entity e : level.entities()) {
            if (e == source || !(e instanceof LivingEntity living)) continue;
            Vec3 away = new Vec3(e.m_20185_() - x, e.m_20186_() - y, e.m_20189_() - z);
            double impact = 1 - away.m_82553_() / reach;
            if (impact <= 0) continue;
            living.m_6469_(damage, (float) (impact * radius * 4));
            Vec3 push = away.m_82541_().m_82490_(impact);
            living.m_20256_(living.m_20184_().add(push.f_82479_, push.f_82480_, push.f_82481_));
        }
    }

    public enum BlockInteraction { KEEP }
}

// Stand-in for AreaEffectCloud (not the real class): gives its effects to living entities inside its radius while it lasts.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<LivingEntity, Integer> nextApply = new HashMap<>();
    private float radius = 3.0F;
    private float radiusOnUse;
    private int waitTime = 20;
    private int duration = 600;

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, level);
        setPos(x, y, z);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public EntityDimensions getDimensions() { return new EntityDimensions(radius * 2, 0.5F); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ >= waitTime + duration) {
            m_146870_();
            return;
        }
        if (f_19797_ < waitTime || f_19797_ % 5 != 0) return;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_())) {
            double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
            if (dx * dx + dz * dz > radius * radius || nextApply.getOrDefault(e, 0) > f_19797_) continue;
            nextApply.put(e, f_19797_ + 20);
            for (MobEffectInstance effect : effects) e.m_7292_(effect.copy());
            radius += radiusOnUse;
            if (radius < 0.5F) {
                m_146870_();
                return;
            }
        }
    }

    public void m_19712_(float radius) { this.radius = radius; }

    public float getRadius() { return radius; }

    public void m_19732_(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }

    public void m_19740_(int waitTime) { this.waitTime = waitTime; }

    public void m_19734_(int duration) { this.duration = duration; }

    public int getDuration() { return duration; }

    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }

    /**
     * The particle is dropped in this stub, unlike Minecraft, which keeps it in the cloud's synced
     * data and shows it.
     */
    public void m_19724_(ParticleOptions particle) {
    }
}

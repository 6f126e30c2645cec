// Stand-in for PathNavigation (not the real class): walks straight toward the entity it was sent to.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    /**
     * This always returns true and later walks straight at the target each tick, with no path
     * search; the real method returns false when no path is found.
     */
    public boolean m_5624_(Entity target, double speedModifier) {
        this.target = target;
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() { target = null; }

    public void tick() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0) return;
        double step = Math.min(distance - 0.9, mob.m_21133_(Attributes.f_22279_) * speedModifier);
        Vec3 m = mob.m_20184_();
        mob.m_20334_(dx / distance * step, m.f_82480_, dz / distance * step);
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        mob.m_146922_(yaw);
        mob.f_20883_ = yaw;
    }
}

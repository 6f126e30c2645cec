// Stand-in for TargetGoal (not the real class): keeps a valid target, drops it when it no longer is.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    protected TargetGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    protected boolean canAttack(LivingEntity target) {
        if (target == null || target == mob || !target.m_6084_()) return false;
        if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) return false;
        double range = mob.m_21133_(Attributes.f_22277_);
        return mob.m_20280_(target) <= range * range;
    }

    /**
     * Keeps the target while it is alive and in follow range, while vanilla also drops a target
     * that stays unseen for a while.
     */
    @Override
    public boolean m_8045_() { return canAttack(mob.m_5448_()); }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}

// Stand-in for MeleeAttackGoal (not the real class): walk to the target and hit it when in reach and ready.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    protected int f_25548_;

    /**
     * The follow-when-unseen flag is ignored in this stub; Minecraft keeps it to decide when the
     * goal stops chasing.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier);
        f_25548_ = 0;
    }

    @Override
    public void m_8041_() { f_25540_.m_21573_().m_26573_(); }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) return;
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        f_25540_.m_21573_().m_5624_(target, speedModifier);
        f_25548_ = Math.max(f_25548_ - 1, 0);
        m_6739_(target, f_25540_.m_20280_(target));
    }

    protected void m_6739_(LivingEntity target, double distanceSqr) {
        if (distanceSqr <= m_6639_(target) && m_25564_()) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }

    protected void m_25563_() { f_25548_ = m_183277_(20); }

    protected boolean m_25564_() { return f_25548_ <= 0; }

    protected int m_25566_() { return m_183277_(20); }

    protected double m_6639_(LivingEntity target) {
        double reach = f_25540_.getDimensions().width() * 2.0F;
        return reach * reach + target.getDimensions().width();
    }
}

// Stand-in for HurtByTargetGoal (not the real class): target whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) {
        super(mob);
    }

    /**
     * Here the types are ignored and no other mobs are alerted, unlike the real goal, which also
     * sets nearby mobs of the same kind on the attacker.
     */
    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) { return this; }

    @Override
    public boolean m_8036_() {
        return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(mob.getLastHurtByMob());
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        timestamp = mob.getLastHurtByMobTimestamp();
        mob.m_6710_(attacker);
    }
}

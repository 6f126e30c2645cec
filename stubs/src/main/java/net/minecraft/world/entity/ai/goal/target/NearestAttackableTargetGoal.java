// Stand-in for NearestAttackableTargetGoal (not the real class): target the nearest entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final boolean mustSee;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    @Override
    public boolean m_8036_() {
        found = null;
        double range = mob.m_21133_(Attributes.f_22277_);
        // Searches the whole follow range in height too, on each call, while vanilla searches 4
        // blocks up and down and tries at random, about one tick in ten.
        for (T candidate : mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82400_(range))) {
            if (canAttack(candidate) && (!mustSee || mob.m_142582_(candidate))
                    && (found == null || mob.m_20280_(candidate) < mob.m_20280_(found))) found = candidate;
        }
        return found != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(found); }
}

/*
 * Gives the rusher zombie a charge attack. m_8036_ checks, cheapest test first, for a target, an
 * expired cooldown, a 5% roll, a gap in m_20186_ under 2.0, m_20280_ between 16.0 and 900.0
 * inclusive, and finally m_142582_. During the 30-step warning, m_8037_ steers toward the target
 * and emits a particle every fifth step. At zero it fixes a horizontal direction of length 1.6 and
 * drives the rusher along it for up to 20 steps. A charge ends on a collision flag, on reaching
 * the target's box, or when the counter runs out, and m_8041_ then sets the next allowed
 * timestamp.
 */
package net.welraren.eggszombies.common.entity.ai;

import java.util.EnumSet;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.special.RusherZombieEntity;
import net.welraren.eggszombies.common.registry.ModDamageTypes;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class ZombieRushGoal extends Goal {
    private final RusherZombieEntity rusher;
    private LivingEntity target;
    private long nextRushTimestamp = 0;
    private int rushingTicks = 0;
    private int warningTicks = 0;
    /**
     * Holds the fixed charge vector. It stays zero until the warning ends and is reused by
     * lockRotation and the knockback.
     */
    private Vec3 rushDirection = Vec3.f_82478_;
    private final int COOLDOWN = ModConfiguration.RUSHER_RUSH_INTERVAL.get();
    private final int RUSH_DURATION = 20;
    private final int WARNING_TIME = 30;

    public ZombieRushGoal(RusherZombieEntity rusher) {
        this.rusher = rusher;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.target = rusher.m_5448_();
        if (this.target == null)
            return false;
        long currentTime = rusher.m_9236_().m_46467_();
        if (currentTime < nextRushTimestamp)
            return false;
        if (rusher.m_217043_().m_188501_() >= 0.05f)
            return false;
        double yDiff = Math.abs(target.m_20186_() - rusher.m_20186_());
        if (yDiff >= 2.0)
            return false;
        double distSqr = rusher.m_20280_(target);
        if (distSqr < 16.0 || distSqr > 900.0)
            return false;
        return rusher.m_142582_(target);
    }

    @Override
    public void m_8056_() {
        this.warningTicks = WARNING_TIME;
        this.rushingTicks = RUSH_DURATION;
        rusher.m_5496_(ModSoundEvents.RUSHER_WARNING.get(), 3.0f, 1.0f);
    }

    @Override
    public void m_8037_() {
        if (this.target == null)
            return;

        if (warningTicks > 0) {
            rusher.m_21573_().m_5624_(target, 1.2);
            rusher.m_21563_().m_24960_(target, 30.0f, 30.0f);
            warningTicks--;

            // The check runs after the decrement, so from 30 the puffs come at 25, 20, 15, 10, 5
            // and 0, six in all.
            if (warningTicks % 5 == 0 && rusher.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123792_,
                        rusher.m_20208_(0.5), rusher.m_20186_() + 2.0, rusher.m_20262_(0.5),
                        1, 0, 0.1, 0, 0.02);
            }

            if (warningTicks == 0) {
                rusher.m_21573_().m_26573_();
                rusher.setRushing(true);
                Vec3 direction = new Vec3(target.m_20185_() - rusher.m_20185_(), 0, target.m_20189_() - rusher.m_20189_());
                // The direction is taken once here and never updated, so a target that moves
                // during the charge is not followed.
                this.rushDirection = direction.m_82541_().m_82490_(1.6);
                lockRotation();
                rusher.m_5496_(ModSoundEvents.RUSHER_CHARGE.get(), 1.0f, 1.0f);
            }
        } else if (rushingTicks > 0) {
            // Only the horizontal parts are forced each step; keeping the current vertical motion
            // lets the rusher still fall or climb.
            rusher.m_20334_(rushDirection.f_82479_, rusher.m_20184_().f_82480_, rushDirection.f_82481_);
            lockRotation();

            if (rusher.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123796_,
                        rusher.m_20185_(), rusher.m_20186_(), rusher.m_20189_(), 2, 0.2, 0.1, 0.2, 0.01);
            }

            // Hitting a wall calls m_8041_ directly. That zeroes both counters so m_8045_ returns
            // false, and the return skips the decrement below.
            if (rusher.f_19862_) {
                spawnImpactParticles(rusher.m_20185_(), rusher.m_20186_() + 1.0, rusher.m_20189_(), 15);
                rusher.m_5496_(ModSoundEvents.RUSHER_IMPACT.get(), 2.0f, 1.0f);
                m_8041_();
                return;
            }

            // Look slightly ahead along the current motion to detect a hit before overshooting
            Vec3 prediction = rusher.m_20184_().m_82490_(0.7);
            // Shifting the box by 0.7 of the current horizontal motion and growing it by 0.2
            // catches a target the rusher would otherwise pass within one step at speed 1.6.
            if (rusher.m_20191_().m_82363_(prediction.f_82479_, 0, prediction.f_82481_).m_82400_(0.2)
                    .m_82381_(target.m_20191_())) {
                // Zeroing the motion stops the rusher at the target before damage and knockback
                // are applied.
                rusher.m_20256_(Vec3.f_82478_);
                rusher.f_19812_ = true;
                doHighImpactDamage();
                m_8041_();
                return;
            }
            rushingTicks--;
        }
    }

    @Override
    public void m_8041_() {
        rusher.setRushing(false);
        // The random m_188503_(160) term is added to the configured interval, counted from the
        // current m_46467_ value. This also runs when m_8037_ ends a charge early.
        int randomCooldown = COOLDOWN + rusher.m_217043_().m_188503_(160);
        nextRushTimestamp = rusher.m_9236_().m_46467_() + randomCooldown;
        warningTicks = 0;
        rushingTicks = 0;
    }

    @Override
    public boolean m_8045_() {
        return (warningTicks > 0 || rushingTicks > 0) && rusher.m_5448_() != null;
    }

    private void lockRotation() {
        // The m_14136_ result is scaled by 180/π to give a yaw, and the same value goes to all
        // three rotation setters, so the rusher faces the charge line on every call during the
        // charge.
        float yaw = (float) (Mth.m_14136_(-rushDirection.f_82479_, rushDirection.f_82481_) * (180 / Math.PI));
        rusher.m_146922_(yaw);
        rusher.f_20883_ = yaw;
        rusher.m_5616_(yaw);
    }

    private void doHighImpactDamage() {
        // Deals a fixed 10.0 of the mod's impact damage with the rusher as source, applies
        // knockback of strength 3.0 using the reversed charge vector, then starts the rusher's
        // attack cooldown.
        target.m_6469_(ModDamageTypes.causeImpactDamage(rusher.m_9236_(), rusher), 10.0f);
        target.m_147240_(3.0, -rushDirection.f_82479_, -rushDirection.f_82481_);
        rusher.setGlobalAttackCooldown();
        spawnImpactParticles(target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 10);
        rusher.m_5496_(ModSoundEvents.RUSHER_IMPACT.get(), 1.0f, 1.0f);
    }

    private void spawnImpactParticles(double x, double y, double z, int count) {
        if (rusher.m_9236_() instanceof ServerLevel server) {
            // The first particle type gets half the count by integer division: 15 gives 7 and 15,
            // and 10 gives 5 and 10.
            server.m_8767_(ParticleTypes.f_123813_, x, y, z, count / 2, 0.2, 0.2, 0.2, 0);
            server.m_8767_(ParticleTypes.f_123759_, x, y, z, count, 0.3, 0.3, 0.3, 0.1);
        }
    }
}

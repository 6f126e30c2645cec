/*
 * Gives the bulldog zombie an occasional leap attack. m_8036_ allows a leap only when the stored
 * timestamp has passed, a target is set, m_20096_ is true, m_20280_ to the target lies strictly
 * between 16.0 and 225.0, and a 5% random roll succeeds. m_8056_ starts a 15-step warning, and
 * m_8037_ counts it down and calls performLeap at zero. After the leap, m_8037_ strikes the target
 * once when their boxes meet, and m_8041_ sets the next allowed timestamp and clears the leaping
 * flag.
 */
package net.welraren.eggszombies.common.entity.ai;

import java.util.EnumSet;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.special.BulldogZombieEntity;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class ZombieLeapGoal extends Goal {
    private final BulldogZombieEntity bulldog;
    private LivingEntity target;
    private int warningTicks = 0;
    private long nextLeapTimestamp = 0;
    private boolean hasLeaped = false;
    /**
     * This value is read once when the goal is built, so later changes to the configured interval
     * do not reach this instance.
     */
    private final int COOLDOWN = ModConfiguration.BULLDOG_LEAP_INTERVAL.get();

    public ZombieLeapGoal(BulldogZombieEntity bulldog) {
        this.bulldog = bulldog;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        if (bulldog.m_9236_().m_46467_() < nextLeapTimestamp) {
            return false;
        }
        this.target = bulldog.m_5448_();
        return this.target != null && bulldog.m_20096_() && bulldog.m_20280_(this.target) > 16.0
                && bulldog.m_20280_(this.target) < 225.0 && bulldog.m_217043_().m_188501_() < 0.05f;
    }

    @Override
    public void m_8056_() {
        this.warningTicks = 15;
        this.hasLeaped = false;
        bulldog.m_21573_().m_26573_();
        bulldog.m_5496_(ModSoundEvents.BULLDOG_WARNING.get(), 1.0f, 1.0f);
        bulldog.triggerAnim("action_controller", "warning");
        bulldog.setLeaping(true);
    }

    @Override
    public boolean m_8045_() {
        // After the warning ends, the goal stays active only while m_20096_ is false, so it ends
        // on the first call after the bulldog reports m_20096_ again.
        return (this.warningTicks > 0 || !bulldog.m_20096_()) && this.target != null;
    }

    @Override
    public void m_8037_() {
        if (this.target == null)
            return;
        bulldog.m_21563_().m_24960_(this.target, 60f, 60f);
        if (warningTicks > 0) {
            warningTicks--;
            if (warningTicks == 0) {
                bulldog.m_5496_(ModSoundEvents.BULLDOG_LEAP.get(), 1.0f, 1.0f);
                performLeap();
            }
        } else if (hasLeaped) {
            // The bulldog's box, grown by 0.5, must touch the target's box. Clearing hasLeaped
            // afterwards limits each leap to one hit, and the 0.2 scale cuts the remaining motion.
            if (bulldog.m_20191_().m_82400_(0.5).m_82381_(this.target.m_20191_())) {
                bulldog.m_7327_(this.target);
                bulldog.m_20256_(bulldog.m_20184_().m_82490_(0.2));
                hasLeaped = false;
            }
        }
    }

    private void performLeap() {
        Vec3 jumpVec = new Vec3(target.m_20185_() - bulldog.m_20185_(), 0, target.m_20189_() - bulldog.m_20189_());
        double distance = jumpVec.m_82553_();
        if (distance > 0) {
            // Speed grows with horizontal distance up to a cap: a distance of 8 gives 1.2, and
            // anything past 12 gives 1.8. The distance check skips normalising a zero-length
            // offset, which leaves a straight-up jump.
            double horizontalSpeed = Math.min(distance * 0.15, 1.8);
            jumpVec = jumpVec.m_82541_().m_82490_(horizontalSpeed);
        }
        bulldog.m_20334_(jumpVec.f_82479_, 0.85, jumpVec.f_82481_);
        bulldog.f_19812_ = true;
        bulldog.m_6853_(false);
        bulldog.triggerAnim("action_controller", "jump");
        hasLeaped = true;
    }

    public void m_8041_() {
        // A random m_188503_(80) term is added to the configured interval, counted from the
        // current m_46467_ value.
        nextLeapTimestamp = bulldog.m_9236_().m_46467_() + COOLDOWN + bulldog.m_217043_().m_188503_(80);
        hasLeaped = false;
        bulldog.setLeaping(false);
    }
}

/*
 * Gives the puker zombie a bile-spray attack with a warning phase followed by a firing burst.
 * m_8036_ requires a target, m_20096_ true, m_20280_ strictly between 8.0 and 100.0, and an
 * expired cooldown, with no random roll. m_8056_ loads both counters and stops movement. m_8037_
 * spends the warning counter and then the firing counter, and m_8045_ keeps the goal running while
 * either counter is positive. m_8041_ sets the next timestamp and clears the counters and the
 * puking flag.
 */
package net.welraren.eggszombies.common.entity.ai;

import java.util.EnumSet;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.BileProjectileEntity;
import net.welraren.eggszombies.common.entity.special.PukerZombieEntity;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class ZombiePukeGoal extends Goal {
    private final PukerZombieEntity puker;
    private long nextPukeTimestamp = 0;
    private int firingTicks = 0;
    private int warningTicks = 0;
    private final int COOLDOWN = ModConfiguration.PUKER_PUKE_INTERVAL.get();
    private final int BURST_DURATION = 15;
    private final int WARNING_TIME = 15;

    public ZombiePukeGoal(PukerZombieEntity puker) {
        this.puker = puker;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = puker.m_5448_();
        long currentTime = puker.m_9236_().m_46467_();

        return target != null &&
                puker.m_20096_() &&
                puker.m_20280_(target) < 100.0 &&
                puker.m_20280_(target) > 8.0 &&
                currentTime >= nextPukeTimestamp;
    }

    @Override
    public void m_8056_() {
        this.warningTicks = WARNING_TIME;
        this.firingTicks = BURST_DURATION;
        puker.m_21573_().m_26573_();
        puker.triggerAnim("action_controller", "warning");
        puker.m_5496_(ModSoundEvents.PUKER_WARNING.get(), 1.0f, 1.0f);
    }

    @Override
    public boolean m_8045_() {
        return (warningTicks > 0 || firingTicks > 0) && puker.m_5448_() != null;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = puker.m_5448_();
        if (target == null)
            return;

        puker.m_21563_().m_24960_(target, 20.0f, 20.0f);

        if (warningTicks > 0) {
            warningTicks--;
            // This fires when the counter drops to 1, so the puking state, sound and animation
            // begin one step before firing. Starting from 15, that is the fourteenth call.
            if (warningTicks == 1) {
                puker.setPuking(true);
                puker.m_5496_(ModSoundEvents.PUKER_PUKE.get(), 1.0f, 1.0f);
                puker.triggerAnim("action_controller", "puke");
            }
        } else if (firingTicks > 0) {
            // Bile is shot only on even counter values. Counting down from 15, these are 14, 12,
            // …, 2: seven volleys of three projectiles, 21 in all.
            if (firingTicks % 2 == 0 && !puker.m_9236_().f_46443_) {
                shootBile(target);
            }
            firingTicks--;
        }
    }

    @Override
    public void m_8041_() {
        // Randomisation aléatoire entre 0 à 10s
        int randomCooldown = COOLDOWN + puker.m_217043_().m_188503_(200);

        this.nextPukeTimestamp = puker.m_9236_().m_46467_() + randomCooldown;
        this.warningTicks = 0;
        this.firingTicks = 0;
        puker.setPuking(false);
    }

    private void shootBile(LivingEntity target) {
        Level level = puker.m_9236_();
        if (level.f_46443_)
            return;

        // Progress rises as the burst runs down: about 0.07 at counter 14 and about 0.87 at 2. The
        // aim therefore sweeps from near the puker toward the target without reaching the full
        // offset, while speed climbs from about 0.53 to 0.93.
        float progress = 1.0f - ((float) firingTicks / BURST_DURATION);

        for (int i = 0; i < 3; i++) {
            BileProjectileEntity bile = new BileProjectileEntity(level, puker);
            double dx = target.m_20185_() - puker.m_20185_();
            double dz = target.m_20189_() - puker.m_20189_();
            double sweepX = dx * progress;
            double sweepZ = dz * progress;
            // The vertical aim is scaled by the same progress, then a tenth of the swept
            // horizontal length is added as lift before launching with a fixed spread of 15.
            double dy = (target.m_20227_(0.33) - bile.m_20186_()) * progress;
            double horizontalDist = Math.sqrt(sweepX * sweepX + sweepZ * sweepZ);
            float spread = 15.0f;
            float speed = 0.5f + (0.5f * progress);

            bile.m_6686_(sweepX, dy + (horizontalDist * 0.1), sweepZ, speed, spread);
            level.m_7967_(bile);
        }
    }
}

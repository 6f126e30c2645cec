// Stand-in for GoalSelector (not the real class): runs goals by priority, a goal taking the controls of lower-priority ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Mob;

public class GoalSelector {
    private static final class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final Mob mob;
    private final List<Wrapped> goals = new ArrayList<>();

    public GoalSelector(Mob mob) { this.mob = mob; }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    public List<Goal> goals() {
        List<Goal> list = new ArrayList<>();
        for (Wrapped w : goals) list.add(w.goal);
        return Collections.unmodifiableList(list);
    }

    public void tick() {
        for (Wrapped w : goals) {
            if (w.running && !w.goal.m_8045_()) stop(w);
        }
        for (Wrapped w : goals) {
            // This stub has no disabled control flags or non-interruptable goals; Minecraft also
            // checks both before a goal may start.
            if (w.running || !free(w) || !w.goal.m_8036_()) continue;
            for (Wrapped other : goals) {
                if (other.running && !Collections.disjoint(other.goal.getFlags(), w.goal.getFlags())) stop(other);
            }
            w.running = true;
            w.goal.m_8056_();
            mob.m_9236_().log(mob + " starts " + name(w.goal));
        }
        for (Wrapped w : goals) {
            if (w.running) w.goal.m_8037_();
        }
    }

    private boolean free(Wrapped candidate) {
        for (Wrapped other : goals) {
            if (other.running && other.priority <= candidate.priority
                    && !Collections.disjoint(other.goal.getFlags(), candidate.goal.getFlags())) return false;
        }
        return true;
    }

    private void stop(Wrapped w) {
        w.running = false;
        w.goal.m_8041_();
    }

    private static String name(Goal goal) {
        Class<?> c = goal.getClass();
        return c.isAnonymousClass() ? c.getSuperclass().getSimpleName() : c.getSimpleName();
    }
}

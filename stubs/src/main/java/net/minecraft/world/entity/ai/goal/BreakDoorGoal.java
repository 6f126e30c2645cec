// Stand-in for BreakDoorGoal (not the real class): break a door in the way; there are no doors here, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(Mob mob, java.util.function.Predicate<net.minecraft.world.Difficulty> validDifficulties) {
    }

    @Override
    public boolean m_8036_() { return false; }
}

// Stand-in for FloatGoal (not the real class): swim up in water; there is no water here, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() { return false; }
}

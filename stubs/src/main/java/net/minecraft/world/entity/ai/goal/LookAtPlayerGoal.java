// Stand-in for LookAtPlayerGoal (not the real class): look at a nearby player; idle glances are left out here, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAt, float distance) {
    }

    @Override
    public boolean m_8036_() { return false; }
}

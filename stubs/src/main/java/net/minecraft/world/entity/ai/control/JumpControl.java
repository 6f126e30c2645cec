// Stand-in for JumpControl (not the real class): makes the mob jump on its next step.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    private boolean jump;

    public JumpControl(Mob mob) { this.mob = mob; }

    public void m_24901_() { jump = true; }

    public void tick() {
        mob.setJumping(jump);
        jump = false;
    }
}

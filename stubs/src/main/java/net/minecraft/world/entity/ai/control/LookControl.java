// Stand-in for LookControl (not the real class): turns the head toward what it was told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private Entity lookAt;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * Turn limits are ignored in this stub, so the head snaps at once; Minecraft turns it
     * gradually.
     */
    public void m_24960_(Entity entity, float maxYawChange, float maxPitchChange) { this.lookAt = entity; }

    public void tick() {
        if (lookAt == null) return;
        double dx = lookAt.m_20185_() - mob.m_20185_(), dz = lookAt.m_20189_() - mob.m_20189_();
        double eyes = lookAt instanceof LivingEntity living ? living.getEyeY() : lookAt.m_20186_();
        double dy = eyes - mob.getEyeY();
        mob.m_5616_((float) Math.toDegrees(Math.atan2(-dx, dz)));
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        lookAt = null;
    }
}

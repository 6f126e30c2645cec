/*
 * Defines a special zombie that attacks on a seven-step rhythm. A custom melee goal swings and
 * hits whenever the target is in reach and the goal's timer allows. The field globalAttackCooldown
 * gates both the swing and the hit: it is reset to 7 after every attack attempt and counted down
 * once per m_8107_ call. A hit that lands sets the target's f_19802_ to 0, so the next hit is not
 * absorbed. Both animation loops run at 1.5 speed, and hurt and death use registered flayed
 * sounds.
 */
package net.welraren.eggszombies.common.entity.special;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.SpecialZombieClass;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class FlayedZombieEntity extends SpecialZombieClass {

    // Ticks left before this zombie may swing or hit again
    private int globalAttackCooldown = 0;

    public FlayedZombieEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // Returns the builder held in ZombieAttributeRegistry, so the attribute values are kept
        // there.
        return ZombieAttributeRegistry.FLAYED_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.FLAYED;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Melee goal with a short fixed attack interval
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false) {
            @Override
            protected void m_6739_(LivingEntity target, double distanceSqr) {
                // distanceSqr is compared directly with the value from m_6639_, and m_25564_ must
                // also be true, so being in reach alone does not trigger an attack.
                double reach = this.m_6639_(target);
                if (distanceSqr <= reach && this.m_25564_()) {
                    // The goal's timer is reset before swinging, so the next attempt waits a full
                    // interval even if the hit below is then refused by the entity's own cooldown.
                    this.m_25563_();
                    this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
                    // This goes through the entity's m_7327_ below, which returns false without
                    // attacking while globalAttackCooldown is above zero.
                    this.f_25540_.m_7327_(target);
                }
            }
            @Override
            protected void m_25563_() {
                // The interval from m_25566_ is passed through m_183277_ before being stored in
                // f_25548_.
                this.f_25548_ = this.m_183277_(this.m_25566_());
            }
            @Override
            protected int m_25566_() {
                // Fixed value of 7, matching the reset value of globalAttackCooldown.
                return 7;
            }
        });
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // The third argument is whether the target must be visible. It is true for players and
        // golems and false for villagers.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "base_controller", 5, event -> {
            // Set on every evaluation, so the 1.5 speed applies to both the walk and idle loops.
            event.getController().setAnimationSpeed(1.5D);
            if (event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.flayed.walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.flayed.idle"));
        }));
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.flayed.attack")));
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        // While the cooldown is positive, the inherited swing and the attack animation are both
        // skipped.
        if (globalAttackCooldown <= 0) {
            super.m_21011_(pHand, pUpdateSelf);
            if (this.m_9236_().f_46443_) {
                this.triggerAnim("action_controller", "attack");
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The counter decrements only while positive, so it stops at 0 and never goes negative.
        // After a reset to 7, it takes seven calls to reach 0.
        if (globalAttackCooldown > 0) {
            globalAttackCooldown--;
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Returns false without calling the inherited attack, so nothing about the target changes
        // during the cooldown.
        if (globalAttackCooldown > 0) return false;
        boolean success = super.m_7327_(target);
        // The cooldown is reset even when the inherited attack returns false, so a miss also
        // blocks the next seven calls.
        globalAttackCooldown = 7;
        // Clear invulnerability frames so rapid hits all land
        if (success && target instanceof LivingEntity living) {
            // This applies only to hits that landed on a living target. Misses and non-living
            // targets are left unchanged.
            living.f_19802_ = 0;
        }
        return success;
    }

    @Override
    protected @NotNull SoundEvent m_7515_() {
        return null;
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        // Each call fetches the registered sound through get(), and death does the same below.
        return ModSoundEvents.FLAYED_HURT.get();
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return ModSoundEvents.FLAYED_DEATH.get();
    }
}

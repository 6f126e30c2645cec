/*
 * Defines a hazmat variant of CommonZombie, with its attribute builder and config taken from the
 * HAZMAT entries. m_7301_ accepts only MobEffects.f_19596_. A successful m_7327_ can add an
 * f_19614_ effect to the target and play a sound. m_6469_ rejects three damage types and any
 * damage whose direct entity is a ThrownPotion or AreaEffectCloud, and m_5634_ does nothing. On
 * m_6667_, when the level's f_46443_ is false, the zombie leaves an f_19614_ AreaEffectCloud where
 * it stood. Walk, idle and attack animations work as in the other variants.
 */
package net.welraren.eggszombies.common.entity.common;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.CommonZombie;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class HazmatZombieEntity extends CommonZombie {
    public HazmatZombieEntity(EntityType<? extends Zombie> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return ZombieAttributeRegistry.HAZMAT_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.HAZMAT;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Loops walk while moving and idle otherwise, with a 5-tick transition.
        controllers.add(new AnimationController<>(this, "base_controller", 5, event -> {
            if (event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.common.walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.common.idle"));
        }));
        // This controller stays silent until "attack" is triggered from m_21011_.
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.common.attack")));
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        super.m_21011_(pHand, pUpdateSelf);
        // The attack clip is triggered only when the level's f_46443_ flag is true.
        if (this.m_9236_().f_46443_) {
            this.triggerAnim("action_controller", "attack");
        }
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        // The check compares the effect by reference to MobEffects.f_19596_, so every other effect
        // gets false.
        return pEffectInstance.m_19544_() == MobEffects.f_19596_;
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The normal attack runs first, and its result is returned unchanged at the end.
        boolean success = super.m_7327_(pEntity);

        // The extra effect applies only when the attack succeeded and the target is a
        // LivingEntity.
        if (success && pEntity instanceof LivingEntity living) {
            if (this.f_19796_.m_188501_() < ModConfiguration.HAZMAT_POISON_ATTACK.get()) {
                // The effect lasts 100 ticks at amplifier 1.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));

                // The sound plays at the zombie's position with volume 2.0 and pitch 0.2 + roll ×
                // 0.2. For example, a roll of 0.5 gives a pitch of 0.3.
                this.m_9236_().m_6263_(null,
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        ModSoundEvents.HAZMAT_POISON_ATTACK.get(),
                        this.m_5720_(),
                        2.0F, // Volume
                        0.2F + this.f_19796_.m_188501_() * 0.2F);
            }
        }

        return success;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // Matching any of these three damage types returns false before super runs, so no damage
        // is applied.
        if (pSource.m_276093_(DamageTypes.f_268515_)
                || pSource.m_276093_(DamageTypes.f_268493_)
                || pSource.m_276093_(DamageTypes.f_268530_)) {
            return false;
          }

          // The direct entity is checked, not the damage type, so damage delivered by a potion or
          // cloud is rejected whatever its type.
          if (pSource.m_7640_() instanceof ThrownPotion || pSource.m_7640_() instanceof AreaEffectCloud) {
            return false;
          }

          return super.m_6469_(pSource, pAmount);
    }

    /**
     * The empty body drops every heal amount passed to this method.
     */
    @Override
    public void m_5634_(float pHealAmount) {
        // No regeneration
    }

    @Override
    public void m_6667_(DamageSource pCause) {
        // The inherited death handling runs first, and the cloud is created only when f_46443_ is
        // false.
        super.m_6667_(pCause);
        if (!this.m_9236_().f_46443_) {
            AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_());
            // The cloud is set up through its setters with 2.5F, -0.5F, 10 and 160.
            areaeffectcloud.m_19712_(2.5F);
            areaeffectcloud.m_19732_(-0.5F);
            areaeffectcloud.m_19740_(10);
            areaeffectcloud.m_19734_(160);
            // The cloud's effect lasts 100 ticks at amplifier 0, one level below the on-hit
            // effect's amplifier 1.
            areaeffectcloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
            areaeffectcloud.m_19724_(ParticleTypes.f_123763_);
            // The cloud exists in the world only after it is added to the level here.
            this.m_9236_().m_7967_(areaeffectcloud);
        }
    }

    @NotNull
    @Override
    protected SoundEvent m_5592_() {
        // The sound is fetched from the registry supplier on each call.
        return ModSoundEvents.HAZMAT_DEATH.get();
    }
}

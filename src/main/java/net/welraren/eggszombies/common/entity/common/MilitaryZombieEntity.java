/*
 * Defines a military variant of CommonZombie, with its attribute builder and config taken from the
 * MILITARY entries. On m_7327_, a config-driven roll can deal an extra hit to a LivingEntity
 * target before the normal attack runs. The damage source of that hit depends on whether the
 * target's f_22284_ attribute is above zero. On m_6469_, a second roll halves incoming damage
 * unless the source is in DamageTypeTags.f_268490_. A custom step sound and the shared animation
 * setup complete the class.
 */
package net.welraren.eggszombies.common.entity.common;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.CommonZombie;
import net.welraren.eggszombies.common.registry.ModDamageTypes;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class MilitaryZombieEntity extends CommonZombie {
    public MilitaryZombieEntity(EntityType<? extends Zombie> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return ZombieAttributeRegistry.MILITARY_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.MILITARY;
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
    public boolean m_7327_(@NotNull Entity pEntity) {
        // Targets that are not a LivingEntity skip the extra hit and get only the normal attack.
        if (pEntity instanceof LivingEntity living) {
            // The damage comes from this zombie's own f_22281_ attribute, read as a double and
            // narrowed to float.
            float damage = (float) this.m_21133_(Attributes.f_22281_);
            if (this.f_19796_.m_188501_() < ModConfiguration.MILITARY_CRITICAL_ATTACK.get()) {
                // The test is strictly greater than 0.0, so a target with exactly 0.0 gets the
                // source from m_269291_().m_269333_ instead of the military crit.
                boolean hasArmor = living.m_21133_(Attributes.f_22284_) > 0.0;
                DamageSource damageSource = hasArmor
                        ? ModDamageTypes.causeMilitaryCrit(this)
                        : this.m_269291_().m_269333_(this);

                // The result of this extra hit is ignored; only the normal attack decides what the
                // method returns.
                living.m_6469_(damageSource, damage);
                // The target's f_19802_ is zeroed after the extra hit and before super.m_7327_
                // runs. Swapping these steps changes the state the normal attack sees.
                living.f_19802_ = 0;
                this.m_9236_().m_6263_(null,
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        ModSoundEvents.CRITICAL_HIT.get(),
                        this.m_5720_(),
                        1.0F, // Volume
                        1.0F); // Pitch
            }
        }

        // The normal attack runs whether or not the extra hit was rolled.
        return super.m_7327_(pEntity);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Both parts must hold: the roll is below MILITARY_ARMOR_ABSORB, and the source is not
        // tagged f_268490_.
        if (this.f_19796_.m_188501_() < ModConfiguration.MILITARY_ARMOR_ABSORB.get()
                && !pSource.m_269533_(DamageTypeTags.f_268490_)) {
            // For example, 8.0 incoming damage becomes 4.0 before it is passed to super.
            pAmount *= 0.5F;

            // The armor sound plays only when the damage was halved.
            this.m_9236_().m_6263_(null,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    ModSoundEvents.MILITARY_ARMOR.get(),
                    this.m_5720_(),
                    1.0F, // Volume
                    1.0F); // Pitch
        }
        return super.m_6469_(pSource, pAmount);
    }

    @NotNull
    @Override
    protected SoundEvent m_7660_() {
        // The step sound is fetched from the registry supplier on each call.
        return ModSoundEvents.MILITARY_STEP.get();
    }
}

/*
 * Defines a special zombie that carries a leaping flag synced through f_19804_, ranks a
 * ZombieLeapGoal between floating and melee, and drives two GeckoLib controllers: one loops air,
 * walk or idle by state, and one plays triggered clips. Each m_8107_ call runs the inherited logic
 * first, then raises the step height and may jump when the three checks below hold. setLeaping is
 * public so code outside the class can set the flag. m_8032_ reads the flag and skips the
 * inherited call while it is true. m_142535_ always returns false, and the sound methods return
 * the bulldog sounds.
 */
package net.welraren.eggszombies.common.entity.special;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.SpecialZombieClass;
import net.welraren.eggszombies.common.entity.ai.ZombieLeapGoal;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class BulldogZombieEntity extends SpecialZombieClass {

    /**
     * Boolean key shared by every instance of this class. It gets its starting value of false in
     * m_8097_ and is then read and written only through f_19804_ in isLeaping and setLeaping.
     */
    private static final EntityDataAccessor<Boolean> IS_LEAPING =
            SynchedEntityData.m_135353_(BulldogZombieEntity.class, EntityDataSerializers.f_135035_);

    public BulldogZombieEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Set in the constructor, so the FENCE value of 0.0F applies to each instance from
        // creation.
        this.m_21441_(BlockPathTypes.FENCE, 0.0F);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // Returns the builder held in ZombieAttributeRegistry, so the attribute values are kept
        // there, not in this class.
        return ZombieAttributeRegistry.BULLDOG_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.BULLDOG;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers rank higher in a goal selector, so the leap goal at 2 is weighed before
        // melee at 3, and floating at 1 comes before both.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new ZombieLeapGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // The third argument is whether the target must be visible. It is true for players and
        // iron golems and false for villagers, which share priority 3 with golems.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "base_controller", 5, event -> {
            // Airborne is tested first, so a bulldog that is moving in mid-air plays the air loop,
            // not the walk loop. A running jump has m_20096_ false and isMoving true, and the
            // result is air.
            if (!this.m_20096_()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.bulldog.air"));
            }
            if (event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.bulldog.walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.bulldog.idle"));
        }));

        // This controller's handler always returns CONTINUE, so it plays only what triggerAnim
        // starts. Trigger names must match these strings, and only attack is triggered in this
        // file.
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("warning", RawAnimation.begin().thenPlay("animation.bulldog.warning"))
                .triggerableAnim("jump", RawAnimation.begin().thenPlay("animation.bulldog.jump"))
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.bulldog.attack")));
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        // The inherited swing runs first, and the animation is triggered only when
        // m_9236_().f_46443_ is true.
        super.m_21011_(pHand, pUpdateSelf);
        if (this.m_9236_().f_46443_) {
            this.triggerAnim("action_controller", "attack");
        }
    }

    @Override
    protected void m_8097_() {
        // The parent's entries are defined first, then IS_LEAPING is added with false.
        super.m_8097_();
        this.f_19804_.m_135372_(IS_LEAPING, false);
    }

    public void setLeaping(boolean leaping) {
        this.f_19804_.m_135381_(IS_LEAPING, leaping);
    }

    public boolean isLeaping() {
        return this.f_19804_.m_135370_(IS_LEAPING);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Keep a step height of at least 1.5 blocks
        if (this.m_274421_() < 1.5F) {
            this.m_274367_(1.5F);
        }
        // Jump when blocked sideways while chasing a target
        if (this.f_19862_ && this.m_20096_() && this.m_5448_() != null) {
            this.m_21569_().m_24901_();
        }
    }

    @Override
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        // Returns false whatever the distance, multiplier or source.
        return false;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores the position and the block state, and always plays the same vanilla sound at
        // volume 0.15 and pitch 1.6.
        this.m_5496_(SoundEvents.f_12614_, 0.15F, 1.6F);
    }

    @Override
    public void m_8032_() {
        // While the synced flag is true, the inherited call is skipped entirely.
        if (!this.isLeaping()) {
            super.m_8032_();
        }
    }

    @Override
    protected @NotNull SoundEvent m_7515_() {
        // The hurt and death methods below follow the same pattern. Each call fetches the
        // registered sound through get(), so the registrations must be complete before these are
        // used.
        return ModSoundEvents.BULLDOG_AMBIENT.get();
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSoundEvents.BULLDOG_HURT.get();
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return ModSoundEvents.BULLDOG_DEATH.get();
    }
}

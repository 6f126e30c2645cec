/*
 * Defines a zombie variant that pukes from range and, when badly hurt, freezes, swells for a
 * 40-tick countdown and then bursts into bile. m_8099_ wires the puke goal ahead of melee,
 * strolling and looking, plus the target goals. The synced IS_PUKING flag only silences ambient
 * sound here. The plain selfDestructTick field is shared by m_8107_, which starts and runs the
 * countdown, by the base animation controller, which shows the swell, and by m_8032_.
 * doFinalExplosion is reached either when the countdown hits 0 or from m_6667_. It does its work
 * only on the side where f_46443_ is false.
 */
package net.welraren.eggszombies.common.entity.special;

import java.util.List;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.SpecialZombieClass;
import net.welraren.eggszombies.common.entity.ai.ZombiePukeGoal;
import net.welraren.eggszombies.common.registry.ModMobEffects;
import net.welraren.eggszombies.common.registry.ModParticles;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * The Puker zombie.
 * <p>
 * Attacks with a ranged "Puke" goal. When its health drops low it starts a self-destruct
 * that coats the area in Bile.
 */
public class PukerZombieEntity extends SpecialZombieClass {

    /**
     * Boolean key in the entity's synced data for this class. m_8097_ registers it as false, and
     * setPuking and isPuking write and read it.
     */
    private static final EntityDataAccessor<Boolean> IS_PUKING = SynchedEntityData.m_135353_(PukerZombieEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Self-destruct countdown: -1 means not started, and startSelfDestruct sets it to 40. Once it
     * runs down to 0 it stays 0, so the start check in m_8107_, which needs -1, never fires a
     * second time.
     */
    private int selfDestructTick = -1;

    public PukerZombieEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return ZombieAttributeRegistry.PUKER_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.PUKER;
    }

    @Override
    protected void m_8099_() {
        // The puke goal sits at priority 1, ahead of melee at 2, with strolling and looking at 3
        // and 4.
        this.f_21345_.m_25352_(1, new ZombiePukeGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));

        // Retaliation comes first. Players follow, with the true flag requiring sight. Villagers
        // (no sight needed) and iron golems share priority 3.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

        // Evaluated with a 5-tick blend. Any countdown value other than -1, including the 0 left
        // once it ends, selects swell; otherwise walk is chosen while moving, else idle.
        controllers.add(new AnimationController<>(this, "base_controller", 5, event -> {
                    if (this.selfDestructTick != -1) {
                        return event.setAndContinue(RawAnimation.begin().thenPlay("animation.puker.swell"));
                    }
                    if (event.isMoving()) {
                        return event.setAndContinue(RawAnimation.begin().thenLoop("animation.puker.walk"));
                    }
                    return event.setAndContinue(RawAnimation.begin().thenLoop("animation.puker.idle"));
                })
        );

        // The predicate only returns CONTINUE, so these clips play only when triggered by name
        // through triggerAnim, as m_21011_ does with attack and startSelfDestruct does with swell.
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.puker.attack"))
                .triggerableAnim("warning", RawAnimation.begin().thenPlay("animation.puker.warning"))
                .triggerableAnim("puke", RawAnimation.begin().thenPlay("animation.puker.puke"))
                .triggerableAnim("swell", RawAnimation.begin().thenPlay("animation.puker.swell"))
        );
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        super.m_21011_(pHand, pUpdateSelf);
        // The super call runs on both sides, but the attack clip is triggered only where f_46443_
        // is true.
        if (this.m_9236_().f_46443_) {
            this.triggerAnim("action_controller", "attack");
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_PUKING, false);
    }

    public void setPuking(boolean puking) {
        this.f_19804_.m_135381_(IS_PUKING, puking);
    }

    public boolean isPuking() {
        return this.f_19804_.m_135370_(IS_PUKING);
    }

    @Override
    public void m_6667_(@NotNull DamageSource cause) {
        super.m_6667_(cause);
        // Death leads to the same bile burst as the countdown, skipped whenever m_213877_ returns
        // true.
        if (!this.m_213877_()) {
            this.doFinalExplosion();
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Fires once, when m_21223_ gives 6 or less, the countdown is still -1 and m_6084_ holds.
        // For example, at 5.5 it sets 40, and the block below lowers that to 39 on this same call.
        if (this.m_21223_() <= 6.0F && this.selfDestructTick == -1 && this.m_6084_()) {
            this.startSelfDestruct();
        }

        // Counting the starting call, the countdown reaches 0 on the 40th call, and the explosion
        // runs on that call.
        if (this.selfDestructTick > 0) {
            this.selfDestructTick--;
            // Freeze the entity while accumulating power
            this.m_21573_().m_26573_();

            // Gas/Particle Release
            if (this.m_9236_().f_46443_) {
                // Emits one bile particle per call with zero velocity, at the point from
                // m_20208_(0.5), m_20187_() and m_20262_(0.5). This happens only on the f_46443_
                // side.
                this.m_9236_().m_7106_(ModParticles.BILE_PARTICLE.get(),
                        this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5),
                        0, 0, 0);
            }

            if (this.selfDestructTick == 0) {
                this.doFinalExplosion();
            }
        }
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores the block and always plays one fixed vanilla sound at volume 0.15 and pitch 0.6.
        this.m_5496_(SoundEvents.f_12614_, 0.15F, 0.6F);
    }

    @Override
    public void m_8032_() {
        // No ambient sound while puking or self-destructing
        if (!this.isPuking() && this.selfDestructTick == -1) {
            super.m_8032_();
        }
    }

    @Override
    protected @NotNull SoundEvent m_7515_() {
        return ModSoundEvents.PUKER_AMBIENT.get();
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSoundEvents.PUKER_HURT.get();
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return null;
    }

    private void startSelfDestruct() {
        // The swell sound and the one-shot swell clip fire only here, while the base controller
        // keeps choosing swell until the entity is gone.
        this.selfDestructTick = 40;
        this.m_5496_(ModSoundEvents.PUKER_SWELL.get(), 1.0F, 1.0F);
        this.triggerAnim("action_controller", "swell");
    }

    private void doFinalExplosion() {
        // On the side where f_46443_ is true this method does nothing, so neither the burst nor
        // the removal happens there.
        if (!this.m_9236_().f_46443_) {
            // Power 3 with fire off and BlockInteraction.KEEP, so terrain stays intact. The two
            // null arguments mean no damage source or calculator is passed, and only m_46061_ is
            // called on it.
            Explosion silentExplosion = new Explosion(
                    this.m_9236_(), this, null, null,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    3.0F, false, Explosion.BlockInteraction.KEEP
            );
            silentExplosion.m_46061_();

            // Searches the body box grown by 5 through m_82400_. Every LivingEntity in it that is
            // not an instance of Zombie gets bile for 300 ticks at amplifier 0.
            AABB explosionArea = this.m_20191_().m_82400_(5.0D);
            List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, explosionArea);
            for (LivingEntity target : targets) {
                if (!(target instanceof Zombie)) {
                    target.m_7292_(new MobEffectInstance(ModMobEffects.BILE_EFFECT.get(), 300, 0));
                }
            }

            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // Sends 100 bile particles one block above the entity, spread 1 on each axis at
                // speed 0.1.
                serverLevel.m_8767_(ModParticles.BILE_PARTICLE.get(),
                        this.m_20185_(), this.m_20186_() + 1, this.m_20189_(),
                        100, 1, 1, 1, 0.1);
            }

            // The death sound is played directly here, then m_146870_ ends this entity.
            this.m_216990_(ModSoundEvents.PUKER_DEATH.get());
            this.m_146870_();
        }
    }
}

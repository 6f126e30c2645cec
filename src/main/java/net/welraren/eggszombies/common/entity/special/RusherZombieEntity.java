/*
 * Defines a zombie variant that charges at targets through ZombieRushGoal and otherwise fights in
 * melee on a shared 40-tick cooldown. The synced IS_RUSHING flag, set through setRushing, selects
 * the rush animation, silences ambient sound and blocks m_7327_. globalAttackCooldown is shared by
 * m_21011_, m_7327_, setGlobalAttackCooldown and m_8107_. m_7327_ sets the cooldown after every
 * attempted hit, m_8107_ counts it down by one per call, and while it is above 0 both swings and
 * hits are refused. Successful hits also knock the target back.
 */
package net.welraren.eggszombies.common.entity.special;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.SpecialZombieClass;
import net.welraren.eggszombies.common.entity.ai.ZombieRushGoal;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class RusherZombieEntity extends SpecialZombieClass {

    /**
     * Boolean key in the synced entity data, registered as false in m_8097_. Because it is synced,
     * the value written by setRushing is what the animation predicate reads.
     */
    private static final EntityDataAccessor<Boolean> IS_RUSHING = SynchedEntityData.m_135353_(RusherZombieEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Ticks left before the next swing or hit is allowed. Zero or less means ready.
     */
    private int globalAttackCooldown = 0;

    public RusherZombieEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return ZombieAttributeRegistry.RUSHER_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.RUSHER;
    }

    @Override
    protected void m_8099_() {
        // The rush goal outranks the custom melee goal below.
        this.f_21345_.m_25352_(1, new ZombieRushGoal(this));

        // Custom anonymous Melee Attack Goal with a fixed 40-tick attack interval
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false) {
            @Override
            protected void m_6739_(LivingEntity target, double distanceSqr) {
                double reach = this.m_6639_(target);
                if (distanceSqr <= reach && this.m_25564_()) {
                    this.m_25563_();
                    // m_6674_ runs before m_7327_, so it still sees the cooldown from before this
                    // hit is recorded.
                    this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
                    this.f_25540_.m_7327_(target);
                }
            }

            @Override
            protected void m_25563_() {
                // Resets f_25548_ through m_183277_ from the 40 returned by m_25566_.
                this.f_25548_ = this.m_183277_(m_25566_());
            }

            @Override
            protected int m_25566_() {
                return 40;
            }
        });

        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));

        // Same retaliation-first ordering as the puker: players need sight, villagers don't, and
        // golems share priority 3.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

        // Rushing takes precedence over walking and idle. All three loop, with a 5-tick blend.
        controllers.add(new AnimationController<>(this, "base_controller", 5, event -> {
                    if (this.isRushing()) {
                        return event.setAndContinue(RawAnimation.begin().thenLoop("animation.rusher.rush"));
                    }
                    if (event.isMoving()) {
                        return event.setAndContinue(RawAnimation.begin().thenLoop("animation.rusher.walk"));
                    }
                    return event.setAndContinue(RawAnimation.begin().thenLoop("animation.rusher.idle"));
                })
        );

        // Holds only the attack and warning clips, which play just when triggered by name.
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.rusher.attack"))
                .triggerableAnim("warning", RawAnimation.begin().thenPlay("animation.rusher.warning"))
        );
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        // While the cooldown is above 0, both the super call and the attack clip are skipped.
        if (this.globalAttackCooldown <= 0) {
            super.m_21011_(pHand, pUpdateSelf);
            if (this.m_9236_().f_46443_) {
                this.triggerAnim("action_controller", "attack");
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_RUSHING, false);
    }

    public void setRushing(boolean isRushing) {
        this.f_19804_.m_135381_(IS_RUSHING, isRushing);
    }

    public boolean isRushing() {
        return this.f_19804_.m_135370_(IS_RUSHING);
    }

    public void setGlobalAttackCooldown() {
        // Public hook that forces the full 40-tick wait.
        this.globalAttackCooldown = 40;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Stops at 0. For example, a hit sets 40, and 40 calls later the zombie may swing again.
        if (this.globalAttackCooldown > 0) {
            this.globalAttackCooldown--;
        }
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // Refused hits return false without touching the cooldown, and neither does a rush.
        if (this.globalAttackCooldown > 0 || this.isRushing()) {
            return false;
        }

        boolean success = super.m_7327_(pEntity);
        // The cooldown is set even when the super call fails, so a missed attempt also costs 40
        // ticks.
        this.globalAttackCooldown = 40;

        if (success && pEntity instanceof LivingEntity livingEntity) {
            // Applies knockback of strength 1.5 using the offset from the target to this zombie,
            // and only to living targets that were actually hit.
            livingEntity.m_147240_(1.5D, this.m_20185_() - livingEntity.m_20185_(), this.m_20189_() - livingEntity.m_20189_());
        }

        return success;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores the block and always plays the rusher step at volume 0.15 and pitch 1.0.
        this.m_5496_(ModSoundEvents.RUSHER_STEP.get(), 0.15F, 1.0F);
    }

    @Override
    public void m_8032_() {
        // No ambient sound while IS_RUSHING is true.
        if (!isRushing()) {
            super.m_8032_();
        }
    }

    @Override
    protected @NotNull SoundEvent m_7515_() {
        return ModSoundEvents.RUSHER_AMBIENT.get();
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSoundEvents.RUSHER_HURT.get();
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return ModSoundEvents.RUSHER_DEATH.get();
    }
}

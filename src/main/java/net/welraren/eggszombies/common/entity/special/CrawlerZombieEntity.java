/*
 * Defines a special zombie that has no floating goal, puts melee at top priority, and animates
 * with crawl or idle loops plus one triggerable attack clip. m_6431_ fixes its value at 0.5 for
 * every pose. A melee hit that lands on a living target may, by a configured chance, add a
 * 200-tick effect and play a leg-strike sound. Steps use a quiet registered sound, and only about
 * one call in four of m_8032_ reaches the inherited version.
 */
package net.welraren.eggszombies.common.entity.special;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.SpecialZombieClass;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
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

public class CrawlerZombieEntity extends SpecialZombieClass {
    public CrawlerZombieEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // Returns the builder held in ZombieAttributeRegistry, so the attribute values are kept
        // there.
        return ZombieAttributeRegistry.CRAWLER_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.CRAWLER;
    }

    @Override
    protected void m_8099_() {
        // Unlike the other zombies here, no FloatGoal is added, and melee takes priority 1 with
        // strolling and looking below it.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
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
            // There is no airborne branch, so isMoving alone chooses between crawl and idle.
            if (event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.crawler.crawl"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.crawler.idle"));
        }));

        // The handler always returns CONTINUE, so the attack clip plays only when triggered by
        // name.
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.crawler.attack")));
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        super.m_21011_(pHand, pUpdateSelf);
        // The animation is triggered only when m_9236_().f_46443_ is true, after the inherited
        // swing has run.
        if (this.m_9236_().f_46443_) {
            this.triggerAnim("action_controller", "attack");
        }
    }

    @Override
    protected float m_6431_(@NotNull Pose pPose, @NotNull EntityDimensions pDimensions) {
        // Returns 0.5 for every pose and every dimension, without reading either argument.
        return 0.5F;
    }

    @Override
    public boolean m_7327_(@NotNull Entity target) {
        // The inherited attack decides whether the hit landed. The extra effect is considered only
        // when it returns true and the target is a LivingEntity.
        boolean hurt = super.m_7327_(target);
        if (hurt && target instanceof LivingEntity living) {
            // Configurable chance to slow the victim with a leg strike
            if (this.f_19796_.m_188501_() < ModConfiguration.CRAWLER_BONE_ATTACK.get()) {
                // The duration is 200 ticks and the amplifier is 1, which is the second level of
                // the effect.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1));
                // The sound plays at this zombie's own coordinates with no excluded player. Its
                // pitch is 1.0 plus a draw scaled by 0.2, so a draw of 0.5 gives 1.1.
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    ModSoundEvents.CRAWLER_LEG_ATTACK.get(), this.m_5720_(), 1.0f, 1.0f + this.f_19796_.m_188501_() * 0.2f);
            }
        }
        // The inherited result is returned unchanged, whether or not the effect was applied.
        return hurt;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Every step plays the registered crawler step at volume 0.15 and pitch 1.0, whatever the
        // block.
        this.m_5496_(ModSoundEvents.CRAWLER_STEP.get(), 0.15F, 1.0F);
    }

    @Override
    public void m_8032_() {
        // The inherited call runs only when the draw is under 0.25F. Every other call does
        // nothing.
        if (this.f_19796_.m_188501_() < 0.25F) super.m_8032_();
    }
}

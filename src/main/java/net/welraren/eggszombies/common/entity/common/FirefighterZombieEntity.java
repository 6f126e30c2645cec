/*
 * Defines a firefighter variant of CommonZombie, with its attribute builder and config taken from
 * the FIREFIGHTER entries. The constructor gives 0.0F to the DAMAGE_FIRE and DANGER_FIRE path
 * types, and goal setup adds a BreakDoorGoal whose difficulty check is always true. At spawn, a
 * config-driven roll may put an Items.f_42386_ stack in the main hand. Two GeckoLib controllers
 * play the animations: one loops walk or idle, and the other plays the attack clip, which m_21011_
 * triggers by name.
 */
package net.welraren.eggszombies.common.entity.common;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.CommonZombie;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class FirefighterZombieEntity extends CommonZombie {
    public FirefighterZombieEntity(EntityType<? extends Zombie> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Both fire path types are set to 0.0F per instance in the constructor, so every entity
        // built through it carries these values from creation.
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
    }

    /**
     * Hands out the shared builder held by ZombieAttributeRegistry rather than building a new one
     * on each call.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return ZombieAttributeRegistry.FIREFIGHTER_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.FIREFIGHTER;
    }

    @Override
    protected void m_8099_() {
        // The inherited goals are registered first, then the door goal is added at priority 2.
        super.m_8099_();
        // The lambda ignores the difficulty it is given and returns true, so door breaking is
        // never limited by difficulty.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The base controller uses a 5-tick transition and looping clips: walk when
        // event.isMoving() is true, idle otherwise.
        controllers.add(new AnimationController<>(this, "base_controller", 5, event -> {
            if (event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.common.walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.common.idle"));
        }));
        // Its predicate only returns CONTINUE and sets no clip, so this controller plays something
        // only when "attack" is triggered by name.
        controllers.add(new AnimationController<>(this, "action_controller", 2, event -> PlayState.CONTINUE)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.common.attack")));
    }

    @Override
    public void m_21011_(@NotNull InteractionHand pHand, boolean pUpdateSelf) {
        super.m_21011_(pHand, pUpdateSelf);
        // The controller name and the "attack" key must match the registration in
        // registerControllers, or the trigger finds nothing to play.
        if (this.m_9236_().f_46443_) {
            this.triggerAnim("action_controller", "attack");
        }
    }

    @Override
    public boolean m_5825_() {
        // Returns a constant true in place of the inherited result.
        return true;
    }

    @Override
    public boolean m_34330_() {
        return true;
    }

    @Override
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
        // The roll is compared with the configured chance. With a config value of 0.25, a roll of
        // 0.1 equips the item and a roll of 0.3 leaves the main hand unchanged.
        if (pRandom.m_188501_() < ModConfiguration.FIREFIGHTER_AXE_SPAWN.get()) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
        }
        // This runs whether or not the item was given, and super is never called, so the inherited
        // equipment step is replaced entirely.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.05F);
    }
}

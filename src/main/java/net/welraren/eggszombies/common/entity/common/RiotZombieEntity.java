/*
 * Defines a riot variant of CommonZombie, with its attribute builder and config taken from the
 * RIOT entries. m_7327_ records whether a Player target was m_21254_ before attacking. If the
 * normal attack fails against such a player, a config-driven roll puts Items.f_42740_ on cooldown,
 * calls m_5810_ on the player, broadcasts byte 30 and plays a sound. m_6469_ halves damage by
 * chance in the same way as the military variant, but with a louder sound.
 */
package net.welraren.eggszombies.common.entity.common;

import net.welraren.eggszombies.ModConfiguration;
import net.welraren.eggszombies.common.entity.CommonZombie;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.welraren.eggszombies.common.registry.ZombieAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class RiotZombieEntity extends CommonZombie {
    public RiotZombieEntity(EntityType<? extends Zombie> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return ZombieAttributeRegistry.RIOT_ZOMBIE;
    }

    @Override
    protected ModConfiguration.ZombieConfig getConfig() {
        return ModConfiguration.RIOT;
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
    public boolean m_7327_(Entity pEntity) {
        // The player's state is read before super.m_7327_ runs, so the later check uses the state
        // from before the attack. Non-player targets leave it false.
        boolean wasBlocking = false;
        if (pEntity instanceof Player player) {
            wasBlocking = player.m_21254_();
        }

        boolean success = super.m_7327_(pEntity);

        // The player pattern is repeated because the binding made earlier is out of scope here.
        // The knock needs all three conditions: a failed attack, a target that was m_21254_, and a
        // target that is a Player.
        if (!success && wasBlocking && pEntity instanceof Player player) {
            if (this.f_19796_.m_188501_() < ModConfiguration.RIOT_SHIELD_KNOCK.get()) {
                // The cooldown tracker from m_36335_ gets Items.f_42740_ with a value of 100.
                player.m_36335_().m_41524_(Items.f_42740_, 100);
                player.m_5810_();
                // Byte 30 is broadcast for the player entity, not for the zombie.
                this.m_9236_().m_7605_(player, (byte) 30);

                // The sound plays at the player's position, not the zombie's, with pitch 0.8.
                this.m_9236_().m_6263_(null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        SoundEvents.f_12347_,
                        this.m_5720_(),
                        1.0F, // Volume
                        0.8F); // Pitch
            }
        }
        // The knock does not change the result, so a blocked attack still returns false.
        return success;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Both parts must hold: the roll is below RIOT_ARMOR_ABSORB, and the source is not tagged
        // f_268490_.
        if (this.f_19796_.m_188501_() < ModConfiguration.RIOT_ARMOR_ABSORB.get()
                && !pSource.m_269533_(DamageTypeTags.f_268490_)) {
            // For example, 10.0 incoming damage becomes 5.0 before it is passed to super.
            pAmount *= 0.5F;

            // Plays at volume 3.0, only when the damage was halved.
            this.m_9236_().m_6263_(null,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    ModSoundEvents.RIOT_ARMOR.get(),
                    this.m_5720_(),
                    3.0F, // Volume
                    1.0F); // Pitch
        }
        return super.m_6469_(pSource, pAmount);
    }

    @NotNull
    @Override
    protected SoundEvent m_7660_() {
        // The step sound is fetched from the registry supplier on each call.
        return ModSoundEvents.RIOT_STEP.get();
    }
}

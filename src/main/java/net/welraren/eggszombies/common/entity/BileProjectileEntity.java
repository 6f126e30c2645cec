/*
 * Defines a GeckoLib-animated throwable that deals 1.0 damage from a bile damage source to a
 * living target that is not a Zombie, then applies two effects of 200 ticks each. m_5790_ handles
 * entity hits, and m_6532_ handles any HitResult. On the server, m_6532_ also sprays particles and
 * calls m_146870_. m_8119_ leaves a falling particle trail on the client each tick, and m_7139_
 * returns a fixed 0.02.
 */
package net.welraren.eggszombies.common.entity;

import net.welraren.eggszombies.common.registry.ModDamageTypes;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.welraren.eggszombies.common.registry.ModMobEffects;
import net.welraren.eggszombies.common.registry.ModParticles;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BileProjectileEntity extends ThrowableItemProjectile implements GeoEntity {
    public BileProjectileEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Although it is declared below the first constructor, both constructors initialise it right
     * after their super call. GeckoLib reads it back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Gives the shooter to the superclass along with the registered BILE_PROJECTILE type, so
     * callers only need a level and the firing entity.
     */
    public BileProjectileEntity(Level level, LivingEntity shooter) {
        super(ModEntities.BILE_PROJECTILE.get(), shooter, level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller with a zero-tick transition always keeps the looping air animation
        // playing, whatever the projectile's state.
        controllers.add(new AnimationController<>(this, "controller", 0, (event) ->
                event.setAndContinue(RawAnimation.begin().thenLoop("animation.bile_projectile.air"))));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // Utilise un item existant comme item du projectile
    @Override
    protected @NotNull Item m_7881_() {
        return Items.f_42518_;
    }

    // QUE FAIRE SI ON TOUCHE UNE ENTITÉ ?
    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        // Superclass handling runs first, before any target checks below.
        super.m_5790_(result);
        // Any Zombie subclass, CommonZombie included, takes neither damage nor effects.
        // SpecialZombieClass extends Monster instead, so those mobs are still affected.
        if (result.m_82443_() instanceof LivingEntity target && !(result.m_82443_() instanceof Zombie)) {

            DamageSource source = ModDamageTypes.causeBileDamage(this.m_9236_(), this, this.m_19749_());

            // SÉCURITÉ : Si la cible est invulnérable à ce dégât, on joue un son et on ne fait rien d'autre
            if (target.m_21275_(source)) {
                // The sound plays only when f_46443_ is false, but the method returns on both
                // sides without damage or effects.
                if (!this.m_9236_().f_46443_) {
                    // Pitch is 0.8 plus 0.4 times the random float, so a roll of 0.5 gives a pitch
                    // of 1.0.
                    this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
                }
                return;
            }

            // On applique le dégât
            target.m_6469_(source, 1.0F);

            // On ajoute les deux effets
            target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
            // Both instances use duration 200 and amplifier 0, so one hit lasts ten seconds at the
            // lowest level.
            target.m_7292_(new MobEffectInstance(ModMobEffects.BILE_EFFECT.get(), 200, 0));

        }
    }

    // QUE FAIRE À L'IMPACT ?
    @Override
    protected void m_6532_(@NotNull HitResult result) {
        // Superclass impact handling runs before the particle burst and removal.
        super.m_6532_(result);

        // On joue les bulles sur le serveur et on supprime la boule
        if (!this.m_9236_().f_46443_) {
            ((ServerLevel) this.m_9236_()).m_8767_(
                    ModParticles.BILE_PARTICLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    10, 0.2, 0.2, 0.2, 0.1
            );
            // Removal sits in the same branch as the ServerLevel cast, so the client side never
            // removes the projectile here.
            this.m_146870_();
        }
    }

    // TRAÎNÉE DE PARTICULES
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Trail particles spawn only when f_46443_ is true, the opposite branch from the impact
        // burst. They are offset 0.05 on x and z and move at -0.1 on y.
        if (this.m_9236_().f_46443_) {
            // Trail de bulles derrière le projectile
            this.m_9236_().m_7106_(
                    ModParticles.BILE_PARTICLE.get(),
                    this.m_20208_(0.05D), this.m_20186_(), this.m_20262_(0.05D),
                    0.0D, -0.1D, 0.0D
            );
        }
    }

    // GRAVITÉ PLUS LÉGÈRE
    @Override
    protected float m_7139_() {
        // Fixed at 0.02 whatever the projectile's state.
        return 0.02F;
    }
}

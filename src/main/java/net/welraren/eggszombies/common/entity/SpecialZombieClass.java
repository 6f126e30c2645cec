/*
 * Base for Monster-derived mobs animated by GeckoLib that follow the same config-driven setup as
 * CommonZombie without extending Zombie. m_6518_ keeps the superclass result, overwrites six
 * attribute base values from the subclass's getConfig, and resets health from m_21233_. Other
 * overrides fix the MobType, build a GroundPathNavigation, refuse every item, pin several flags to
 * false, return fixed SoundEvents constants, and route entity event 4 to the attack animation on
 * action_controller.
 */
package net.welraren.eggszombies.common.entity;

import net.welraren.eggszombies.ModConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class SpecialZombieClass extends Monster implements GeoEntity {
    protected SpecialZombieClass(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Protected so subclasses share the one per-entity cache that getAnimatableInstanceCache
     * returns.
     */
    protected final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Called once per m_6518_ and must not return null, since all six of its values are read
     * straight away.
     */
    protected abstract ModConfiguration.ZombieConfig getConfig();

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level,
                                  DifficultyInstance difficulty,
                                  MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData,
                                  @Nullable CompoundTag tag) {

        // Superclass setup runs first, so any base values it gives these attributes are
        // overwritten by the config below.
        SpawnGroupData data = super.m_6518_(level, difficulty, reason, spawnData, tag);

        ModConfiguration.ZombieConfig config = getConfig();

        // Application des stats depuis la config
        m_21051_(Attributes.f_22276_)
                .m_22100_(config.maxHealth.get());

        m_21051_(Attributes.f_22279_)
                .m_22100_(config.movementSpeed.get());

        m_21051_(Attributes.f_22281_)
                .m_22100_(config.attackDamage.get());

        m_21051_(Attributes.f_22284_)
                .m_22100_(config.armor.get());

        m_21051_(Attributes.f_22278_)
                .m_22100_(config.knockbackResistance.get());

        m_21051_(Attributes.f_22277_)
                .m_22100_(config.followRange.get());

        // Placed after every config write, so it sees the attribute state those writes leave.
        m_21153_(m_21233_());

        return data;
    }

    @Override
    public MobType m_6336_() {
        // A single fixed constant, so every subclass reports the same MobType unless it overrides
        // this again.
        return MobType.f_21641_;
    }

    // Jamais passager
    @Override
    public boolean m_20159_() {
        return false;
    }

    // Jamais bébé
    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    public void m_6863_(boolean pChildZombie) {
        // Any argument is replaced with false before reaching the superclass.
        super.m_6863_(false);
    }

    // Ne ramasse jamais d'objets
    @Override
    public void m_21553_(boolean pCanPickUpLoot) {
        // The argument is ignored, and super always gets false.
        super.m_21553_(false);
    }

    // Ne peut pas ramasser d'objets
    @Override
    public boolean m_21531_() {
        return false;
    }

    @Override
    public boolean m_7252_(@NotNull ItemStack pStack) {
        // Refuses every stack, unlike CommonZombie, which accepts dig-capable weapons and
        // otherwise defers to its parent.
        return false;
    }

    // Ne peut pas monter sur une entité
    @Override
    public boolean m_7998_(@NotNull Entity pVehicle, boolean pForce) {
        return false;
    }

    // Ne peut pas être tenu en laisse
    @Override
    public boolean m_6573_(Player pPlayer) {
        return false;
    }

    /**
     * The empty body replaces the inherited behaviour, so this step adds nothing.
     */
    @Override
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {}

    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level level) {
        // A new GroundPathNavigation is built for whichever level is passed in.
        return new GroundPathNavigation(this, level);
    }

    // ===== SONS DE BASE =====
    @Override
    protected @Nullable SoundEvent m_7515_() {
        // Always returns a non-null constant, so the Nullable allowance is never used.
        return SoundEvents.f_12598_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // The same sound plays whatever pDamageSource is.
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores pPos and pBlock, so every step plays f_12614_ at volume 0.15 and pitch 1.0.
        this.m_5496_(SoundEvents.f_12614_, 0.15F, 1.0F);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // L'événement 4 (attaque) déclenche l'animation d'attaque
    @Override
    public void m_7822_(byte pId) {
        // Id 4 stops here and never reaches super, while all other ids keep the inherited
        // handling.
        if (pId == 4) {
            // Subclasses must register action_controller with a triggerable attack animation for
            // this call to animate anything.
            this.triggerAnim("action_controller", "attack");
        } else {
            super.m_7822_(pId);
        }
    }
}

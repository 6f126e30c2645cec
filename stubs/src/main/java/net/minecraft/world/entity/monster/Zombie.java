// Stand-in for Zombie (not the real class): default attributes and goals, spawn equipment, burning in daylight.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class Zombie extends Monster {
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_34328_() {
        return AttributeSupplier.builder()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22278_, 0.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22284_, 2.0);
    }

    @Override
    protected void m_8099_() {
        // Only these three goals are registered here; the real Zombie registers more, such as
        // strolling, looking around and targeting villagers and iron golems.
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        m_213945_(level.m_213780_(), difficulty);
        return super.m_6518_(level, difficulty, reason, data, tag);
    }

    @Override
    public void m_8107_() {
        // Unlike the game, no helmet protects the zombie here, and there is no brightness, rain or
        // water check: day and open sky are enough to set it burning.
        if (m_6084_() && m_5884_() && !isOnFire() && m_9236_().isDay() && m_9236_().m_45527_(blockPosition())) setSecondsOnFire(8);
        super.m_8107_();
    }

    public boolean m_34330_() { return false; }

    protected boolean m_5884_() { return true; }

    protected boolean m_7593_() { return true; }

    @Override
    public boolean m_6162_() { return baby; }

    @Override
    public void m_6863_(boolean baby) { this.baby = baby; }

    protected SoundEvent m_7660_() { return SoundEvents.f_12614_; }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) { m_5496_(m_7660_(), 0.15F, 1.0F); }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12598_; }

    @Override
    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12608_; }

    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12603_; }
}

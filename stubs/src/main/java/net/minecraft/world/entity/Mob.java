// Stand-in for Mob (not the real class): goals, target, navigation, look and jump, equipment, melee hit, ambient sounds.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(this);
    protected final GoalSelector f_21346_ = new GoalSelector(this);
    private final LookControl lookControl = new LookControl(this);
    private final JumpControl jumpControl = new JumpControl(this);
    private final PathNavigation navigation;
    private LivingEntity target;
    private boolean canPickUpLoot;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            m_8032_();
        }
    }

    @Override
    protected void serverAiStep() {
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
        lookControl.tick();
        jumpControl.tick();
    }

    public void m_8032_() {
        SoundEvent sound = m_7515_();
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
    }

    @Nullable
    protected SoundEvent m_7515_() { return null; }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    public void m_6710_(@Nullable LivingEntity target) {
        if (target != this.target && target != null) m_9236_().log(this + " targets " + target);
        this.target = target;
    }

    public PathNavigation m_21573_() { return navigation; }

    public LookControl m_21563_() { return lookControl; }

    public JumpControl m_21569_() { return jumpControl; }

    public GoalSelector goalSelector() { return f_21345_; }

    /**
     * Ignored in this stub; Minecraft keeps this malus per path type for pathfinding.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    public boolean m_21531_() { return canPickUpLoot; }

    public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }

    public boolean m_7252_(ItemStack stack) { return true; }

    public static EquipmentSlot m_147233_(ItemStack stack) {
        return stack.m_41720_() == Items.f_42740_ ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
    }

    public boolean m_6573_(Player player) { return true; }

    public void m_6863_(boolean baby) {
    }

    /**
     * Ignored in this stub; Minecraft stores the drop chance for the slot.
     */
    public void m_21409_(EquipmentSlot slot, float chance) {
    }

    /**
     * Equips nothing in this stub; Minecraft may give random armor by difficulty.
     */
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        return data;
    }

    /**
     * Deals only attack-damage damage in this stub; Minecraft's hit also applies knockback, fire
     * aspect and other enchantment effects.
     */
    @Override
    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }
}

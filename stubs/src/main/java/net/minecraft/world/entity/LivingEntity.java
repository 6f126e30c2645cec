// Stand-in for LivingEntity (not the real class): health, attributes, effects, hurt and death, knockback, a walk step.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import standin.WorldWatcher;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    private float yHeadRot;
    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private boolean dead;
    private int deathTime;
    private float lastHurt;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTime;
    private DamageSource lastDamageSource;
    private boolean jumping;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) effects.remove(effect.m_19544_());
        }
        if (dead) {
            if (++deathTime >= 20) m_146870_();
            return;
        }
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        if (!m_213877_()) m_8107_();
    }

    public void m_8107_() {
        if (!m_9236_().f_46443_) serverAiStep();
        Vec3 m = m_20184_();
        // Jumps on every grounded tick while jumping is set, while vanilla waits ten ticks between
        // such jumps.
        if (jumping && m_20096_()) m_20334_(m.f_82479_, 0.42, m.f_82481_);
        move();
        m = m_20184_();
        double drag = m_20096_() ? 0.546 : 0.91;
        m_20334_(m.f_82479_ * drag, m_20096_() && m.f_82480_ <= 0 ? 0 : (m.f_82480_ - 0.08) * 0.98, m.f_82481_ * drag);
    }

    protected void serverAiStep() {
    }

    public void setJumping(boolean jumping) { this.jumping = jumping; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || dead || m_213877_() || isInvulnerableTo(source)) return false;
        if (m_5825_() && source.m_269533_(DamageTypeTags.IS_FIRE)) return false;
        if (amount > 0 && m_21275_(source)) {
            m_9236_().log(this + " blocks " + source.typeId() + " with a shield");
            return false;
        }
        float dealt = amount;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
        } else {
            f_19802_ = 20;
        }
        lastHurt = amount;
        if (!source.m_269533_(DamageTypeTags.f_268490_)) {
            // Flat armor cut here, with armor capped at 20 over 25, while vanilla also weighs
            // damage and toughness, so armor 10 against 4 damage gives 2.40 here but 2.72 in
            // vanilla.
            dealt *= 1.0F - (float) Math.min(20.0, m_21133_(Attributes.f_22284_)) / 25.0F;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTime = f_19797_;
        }
        lastDamageSource = source;
        m_21153_(health - dealt);
        m_9236_().log(String.format("%s hurt %.2f by %s, health %.2f", this, dealt, source.typeId(), health));
        SoundEvent sound = health > 0 ? m_7975_(source) : m_5592_();
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
        if (health <= 0) m_6667_(source);
        return true;
    }

    public boolean isInvulnerableTo(DamageSource source) { return false; }

    /**
     * Only marks death, logs and tells the watchers, while vanilla also drops loot and posts
     * Forge's death event.
     */
    public void m_6667_(DamageSource cause) {
        if (m_213877_() || dead) return;
        dead = true;
        m_9236_().log(this + " died (" + cause.typeId() + ")");
        for (WorldWatcher w : m_9236_().watchers) w.died(this);
    }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    public final boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = effects.get(effect.m_19544_());
        // A longer but weaker effect replaces a stronger one here, while vanilla keeps the
        // stronger one active and saves the longer one as hidden.
        if (old == null || effect.getAmplifier() > old.getAmplifier() || effect.getDuration() > old.getDuration()) {
            effects.put(effect.m_19544_(), effect.copy());
        }
        m_9236_().log(String.format("%s gets effect %s (amplifier %d, %d ticks)", this,
                net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()), effect.getAmplifier(), effect.getDuration()));
        return true;
    }

    /**
     * Accepts every effect, while vanilla refuses regeneration and poison on undead mobs.
     */
    public boolean m_7301_(MobEffectInstance effect) { return true; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.getInstance(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }

    public void m_147240_(double strength, double x, double z) {
        AttributeInstance resistance = m_21051_(Attributes.f_22278_);
        strength *= 1.0 - (resistance == null ? 0 : resistance.getValue());
        if (strength <= 0) return;
        f_19812_ = true;
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        Vec3 m = m_20184_();
        m_20334_(m.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, m.f_82480_ / 2 + strength) : m.f_82480_, m.f_82481_ / 2 - push.f_82481_);
        m_9236_().log(String.format("%s knocked back %.2f", this, strength));
    }

    public boolean m_21254_() { return false; }

    /**
     * Blocks from any direction, while vanilla needs the source in front of the entity and not
     * tagged to bypass shields.
     */
    public boolean m_21275_(DamageSource source) { return m_21254_() && source.m_7640_() != null; }

    /**
     * Samples four points per block towards the target, while vanilla ray-traces eye to eye and
     * gives false beyond 128 blocks.
     */
    public boolean m_142582_(Entity target) {
        double fx = m_20185_(), fy = getEyeY(), fz = m_20189_();
        double tx = target.m_20185_(), ty = target.m_20227_(0.85), tz = target.m_20189_();
        int steps = (int) Math.ceil(Math.sqrt(m_20280_(target)) * 4);
        for (int i = 1; i < steps; i++) {
            double f = (double) i / steps;
            if (m_9236_().m_8055_(net.minecraft.core.BlockPos.containing(fx + (tx - fx) * f, fy + (ty - fy) * f, fz + (tz - fz) * f)).solid()) return false;
        }
        return true;
    }

    public RandomSource m_217043_() { return f_19796_; }

    public boolean m_6162_() { return false; }

    public MobType m_6336_() { return MobType.UNDEFINED; }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }

    public float getEyeHeight() { return m_6431_(Pose.STANDING, getDimensions()); }

    public double getEyeY() { return m_20186_() + getEyeHeight(); }

    public void m_6674_(InteractionHand hand) { m_21011_(hand, false); }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }

    public boolean m_7066_(ItemStack stack) { return true; }

    public boolean m_7327_(Entity target) { return false; }

    /**
     * No hurt or death sound in this stub, while vanilla plays the generic ones.
     */
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    public ItemStack m_21205_() { return equipment.getOrDefault(EquipmentSlot.MAINHAND, ItemStack.EMPTY); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public float m_6080_() { return yHeadRot; }

    @Override
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public int getLastHurtByMobTimestamp() { return lastHurtByMobTime; }

    public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }
}

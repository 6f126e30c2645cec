// Stand-in for Player (not the real class): a plain player with game modes, a shield and item cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public boolean creative;
    public boolean spectator;
    private boolean raisingShield;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }

    public boolean m_7500_() { return creative; }

    @Override
    public boolean m_5833_() { return spectator; }

    @Override
    public boolean isInvulnerableTo(DamageSource source) { return creative || spectator; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public void raiseShield(boolean raise) {
        m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        raisingShield = raise && !cooldowns.isOnCooldown(Items.f_42740_);
    }

    public void m_5810_() { raisingShield = false; }

    /**
     * Blocking starts at once here, whereas the game counts a raised shield as blocking only after
     * a short warm-up.
     */
    @Override
    public boolean m_21254_() { return raisingShield; }
}

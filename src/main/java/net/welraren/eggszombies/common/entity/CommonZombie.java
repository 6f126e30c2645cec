/*
 * Base for Zombie-derived mobs animated by GeckoLib, where each concrete subclass supplies a
 * ModConfiguration.ZombieConfig through getConfig. In m_6518_ the superclass result is kept, six
 * attribute base values are overwritten from that config, and health is then reset from m_21233_.
 * Other overrides pin several boolean behaviours to false and limit equipment to hand slots and
 * dig-capable weapons. They also turn entity event 4 into the attack animation on
 * action_controller.
 */
package net.welraren.eggszombies.common.entity;

import net.welraren.eggszombies.ModConfiguration;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class CommonZombie extends Zombie implements GeoEntity {
    protected CommonZombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * Created per entity from this during construction and returned unchanged by
     * getAnimatableInstanceCache. Subclasses can reach it directly because it is protected.
     */
    protected final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Read once per m_6518_ call and must not return null, because every field of the result is
     * dereferenced at once.
     */
    protected abstract ModConfiguration.ZombieConfig getConfig();

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level,
                                  DifficultyInstance difficulty,
                                  MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData,
                                  @Nullable CompoundTag tag) {

        // Superclass spawn setup runs first, so any base values it sets for these six attributes
        // are then overwritten by the config.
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

        // Runs last, so it sees the attribute state left by all six writes above.
        m_21153_(m_21233_());

        return data;
    }

    // Ne brûle pas au soleil
    @Override
    protected boolean m_5884_() {
        return false;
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

    /**
     * Whatever flag is passed, the superclass always receives false.
     */
    @Override
    public void m_6863_(boolean pChildZombie) {
        super.m_6863_(false);
    }

    // Ne ramasse jamais d'objets
    @Override
    public void m_21553_(boolean pCanPickUpLoot) {
        // As with m_6863_, callers cannot turn the flag on: super always gets false.
        super.m_21553_(false);
    }

    // Ne peut pas ramasser d'objets
    @Override
    public boolean m_21531_() {
        return false;
    }

    @Override
    public boolean m_7252_(@NotNull ItemStack pStack) {
        // The armour check comes first, so an armour item that also supports a dig action is still
        // refused.
        if (pStack.m_204117_(Tags.Items.ARMORS)) {
            return false;
        }

        // On cherche si c'est n'importe quel type d'arme via nos actions
        boolean isWeapon = pStack.m_41720_().canPerformAction(pStack, ToolActions.SWORD_DIG) ||
                pStack.m_41720_().canPerformAction(pStack, ToolActions.AXE_DIG) ||
                pStack.m_41720_().canPerformAction(pStack, ToolActions.SHOVEL_DIG);

        // For example, an axe answers true for AXE_DIG and is accepted without asking super. Items
        // with none of the three actions fall through to the inherited rule.
        if (isWeapon) {
            return true;
        }

        return super.m_7252_(pStack);
    }

    // Ne peut pas être tenu en laisse
    @Override
    public boolean m_6573_(Player pPlayer) {
        return false;
    }

    // Ne peut tenir que des objets en main (pas d'armure)
    @Override
    public boolean m_7066_(ItemStack pStack) {
        // Only the two hand slots from m_147233_ pass, and every other slot, such as an armour
        // slot, is refused.
        EquipmentSlot slot = this.m_147233_(pStack);
        return slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND;
    }

    // Ne peut pas monter sur une entité
    @Override
    public boolean m_7998_(@NotNull Entity pVehicle, boolean pForce) {
        return false;
    }

    @Override
    protected boolean m_7593_() {
        return false;
    }

    /**
     * The empty body replaces the inherited behaviour entirely, so this step adds nothing.
     */
    @Override
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // L'événement 4 (attaque) déclenche l'animation d'attaque
    @Override
    public void m_7822_(byte pId) {
        // Id 4 is handled here and never reaches super, while every other id keeps the inherited
        // handling.
        if (pId == 4) {
            // The subclass's registerControllers must declare a controller named action_controller
            // with a triggerable animation named attack. Otherwise this trigger has nothing to
            // play.
            this.triggerAnim("action_controller", "attack");
        } else {
            super.m_7822_(pId);
        }
    }
}

package net.welraren.eggszombies.common.registry;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;

import org.jetbrains.annotations.NotNull;

/**
 * ZombieAttributeRegistry - Holds the attributes of mod's zombies
 */
public class ZombieAttributeRegistry {

    /**
     * Health counts half-hearts, so 25 hp shows as 12.5 hearts. Knockback resistance scales
     * incoming knockback by one minus the value, so 0.4 leaves 60%.
     */
    public static final AttributeSupplier.@NotNull Builder FIREFIGHTER_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 25D) // Max health : 25 hp
            .m_22268_(Attributes.f_22284_, 5D) // Armor : 5
            .m_22268_(Attributes.f_22278_, 0.4D) // Knockback resistance
            .m_22268_(Attributes.f_22279_, 0.23D); // Movement speed

    /**
     * Same armor and speed as the firefighter, but 5 hp less and 0.1 less knockback resistance.
     */
    public static final AttributeSupplier.@NotNull Builder HAZMAT_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 20D) // Max health : 20 hp
            .m_22268_(Attributes.f_22284_, 5D) // Armor : 5
            .m_22268_(Attributes.f_22278_, 0.3D) // Knockback resistance
            .m_22268_(Attributes.f_22279_, 0.23D); // Movement speed

    /**
     * At 50 hp this ties the rusher for the most health. Speed 0.25 is about 9% above the 0.23 of
     * the firefighter, hazmat and crawler.
     */
    public static final AttributeSupplier.@NotNull Builder MILITARY_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 50D) // Max health : 50 hp
            .m_22268_(Attributes.f_22284_,10D) // Armor : 10
            .m_22268_(Attributes.f_22281_, 5D) // Attack damage : 5 hp
            .m_22268_(Attributes.f_22278_, 0.8D) // Knockback resistance
            .m_22268_(Attributes.f_22279_, 0.25D); // Movement speed

    /**
     * 12 is the highest armor in this class, yet health is 20 hp below the military zombie.
     */
    public static final AttributeSupplier.@NotNull Builder RIOT_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 30D) // Max health : 30 hp
            .m_22268_(Attributes.f_22284_, 12D) // Armor : 12
            .m_22268_(Attributes.f_22281_, 5D) // Attack damage : 5 hp
            .m_22268_(Attributes.f_22278_, 0.6D) // Knockback resistance
            .m_22268_(Attributes.f_22279_, 0.25D); // Movement speed

    /**
     * Only this type sets a jump strength. Only this one and the puker set attack speed, at 1 and
     * 0.8.
     */
    public static final AttributeSupplier.@NotNull Builder BULLDOG_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 30D) // Max health
            .m_22268_(Attributes.f_22279_, 0.3D) // Movement speed
            .m_22268_(Attributes.f_22281_, 3D) // Attack damage
            .m_22268_(Attributes.f_22283_, 1D) // Attack speed
            .m_22268_(Attributes.f_22284_, 3D) // Armor
            .m_22268_(Attributes.f_22277_, 35D) // Follow range
            .m_22268_(Attributes.f_22288_, 0.9D) // Jump strength
            .m_22268_(Attributes.f_22278_, 0.5D); // Knockback resistance

    /**
     * Armor is set to 0 outright. Follow range 20 is the shortest set here, against 50 for the
     * flayed zombie.
     */
    public static final AttributeSupplier.@NotNull Builder CRAWLER_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 15D) // Max health : 15 hp
            .m_22268_(Attributes.f_22279_, 0.23D) // Movement speed
            .m_22268_(Attributes.f_22281_, 1D) // Attack damage
            .m_22268_(Attributes.f_22284_, 0D) // Armor
            .m_22268_(Attributes.f_22277_, 20D); // Follow range

    /**
     * Health is traded for speed: 0.4 is the fastest movement value in this class, with only 15
     * hp.
     */
    public static final AttributeSupplier.@NotNull Builder FLAYED_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 15D) // Max health : 15 hp
            .m_22268_(Attributes.f_22279_, 0.4D) // Movement speed
            .m_22268_(Attributes.f_22281_, 3D) // Attack damage
            .m_22268_(Attributes.f_22284_, 1D) // Armor
            .m_22268_(Attributes.f_22277_, 50D); // Follow range

    /**
     * At 0.2 this is the slowest movement speed in this class.
     */
    public static final AttributeSupplier.@NotNull Builder PUKER_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 30D) // Max health
            .m_22268_(Attributes.f_22279_, 0.2D) // Movement speed
            .m_22268_(Attributes.f_22281_, 3D) // Attack damage
            .m_22268_(Attributes.f_22283_, 0.8D) // Attack speed
            .m_22268_(Attributes.f_22284_, 2D) // Armor
            .m_22268_(Attributes.f_22278_, 0.75D) // Knockback resistance
            .m_22268_(Attributes.f_22277_, 25D); // Follow range

    /**
     * 6 is the highest attack damage set in this class.
     */
    public static final AttributeSupplier.@NotNull Builder RUSHER_ZOMBIE = Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, 50D) // Max health
            .m_22268_(Attributes.f_22279_, 0.3D) // Movement speed
            .m_22268_(Attributes.f_22281_, 6D) // Attack damage
            .m_22268_(Attributes.f_22284_, 6D) // Armor
            .m_22268_(Attributes.f_22278_, 0.75D) // Knockback resistance
            .m_22268_(Attributes.f_22277_, 40D); // Follow range
}

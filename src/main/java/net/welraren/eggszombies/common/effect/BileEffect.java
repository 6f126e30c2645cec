package net.welraren.eggszombies.common.effect;

import net.welraren.eggszombies.common.registry.ModDamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BileEffect extends MobEffect {
    public BileEffect() {
        // The colour argument is passed as given.
        super(MobEffectCategory.HARMFUL, 14150692);
    }

    // Toutes les 2 secondes
    @Override
    public void m_6742_(LivingEntity target, int pAmplifier) {
        // On inflige un très léger dégât de dissolution
        target.m_6469_(ModDamageTypes.causeDissolveDamage(target.m_9236_()), 1.0F);
    }

    /**
     * Only duration is tested, so every amplifier ticks at the same rate. A 200-tick duration
     * holds five multiples of 40 above zero.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Retourne vrai tous les 40 ticks (soit toutes les 2 secondes pour Minecraft)
        return duration % 40 == 0;
    }
}

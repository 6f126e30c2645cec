// Stand-in for MobEffects (not the real class): the vanilla effects the mod gives; poison hurts.
package net.minecraft.world.effect;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    /**
     * Speed and slowness are plain effects here and change no attribute, while vanilla gives them
     * movement-speed modifiers.
     */
    public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751));
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528));
    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
    public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 8889187) {
        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            if (entity.m_21223_() > 1.0F) entity.m_6469_(entity.m_269291_().source(DamageTypes.f_268515_, null, null), 1.0F);
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            int interval = 25 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }
    });

    private static MobEffect register(String name, MobEffect effect) {
        return ForgeRegistries.MOB_EFFECTS.vanilla(name, effect);
    }
}

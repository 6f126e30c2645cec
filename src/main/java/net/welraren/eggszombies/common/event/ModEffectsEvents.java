/*
 * Every living-entity tick from the Forge bus, an entity that carries the bile effect draws in the
 * Zombie instances in a 25-block box around it. The check runs only on the pass that clears the
 * f_46443_ and modulo-5 gate. Each nearby zombie gets a short effect unless it already has one,
 * and then may be handed the entity through m_6710_. No state is kept between ticks, so each pass
 * decides again from the current targets.
 */
package net.welraren.eggszombies.common.event;

import java.util.List;

import net.welraren.eggszombies.common.registry.ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eggszombies", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEffectsEvents {
    @SubscribeEvent
    public static void onBilePlayerTick(LivingEvent.LivingTickEvent event) {
        LivingEntity victim = event.getEntity();

        // ignore creative/spectator
        if(victim instanceof Player player) {
            if(player.m_7500_() || player.m_5833_()) return;
        }
        Level level = victim.m_9236_();

        //server logic
        if(!level.f_46443_ && victim.f_19797_ % 5 == 0) {
            if(victim.m_21023_(ModMobEffects.BILE_EFFECT.get())) {
                double radius = 25.0; //25 block radius

                // The search area is an axis-aligned box, so the reach is measured per axis and is
                // not a sphere.
                AABB scentArea = victim.m_20191_().m_82400_(radius);

                List<Zombie> nearbyZombies = level.m_45976_(Zombie.class, scentArea);

                for(Zombie zombie : nearbyZombies) {
                    // An entity that is itself a Zombie shows up in its own query result, and
                    // skipping it keeps it from being handed to itself.
                    if(zombie == victim) continue;
                    if(!zombie.m_21023_(MobEffects.f_19596_)) {
                        // The instance lasts 60 ticks at amplifier 2, with ambient true and
                        // visible false. Because it is added only when absent and the scan
                        // repeats, it is put back after the old one ends while the bile lasts.
                        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, true, false));
                    }

                    LivingEntity currentTarget = zombie.m_5448_();

                    // A null current target counts as not biled, so a zombie with no target is
                    // always handed the victim.
                    boolean currentIsBiled = currentTarget != null && currentTarget.m_21023_(ModMobEffects.BILE_EFFECT.get());

                    // prioritize the biled target, unless the new target is closer
                    if((!currentIsBiled || (currentTarget != null && zombie.m_20280_(victim) < zombie.m_20280_(currentTarget))) && currentTarget != victim) {
                        zombie.m_6710_(victim);
                    }
                }
            }
        }
    }
}

/*
 * Registers the single bile mob effect as eggszombies:bile_effect through a Forge DeferredRegister
 * that only fills once register is given the mod event bus.
 */
package net.welraren.eggszombies.common.registry;

import net.welraren.eggszombies.common.effect.BileEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "eggszombies");
    public static void register(IEventBus eventBus) { EFFECTS.register(eventBus); }

    /**
     * BileEffect::new serves as the supplier, so Forge creates the effect instance at its registry
     * event, not when this class loads.
     */
    public static final RegistryObject<MobEffect> BILE_EFFECT = EFFECTS.register("bile_effect", BileEffect::new);
}

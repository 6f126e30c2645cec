/*
 * Acts as the mod's entry point. Forge constructs it once at load, and it then registers the
 * common config, attaches every registry group to the mod event bus and subscribes this instance
 * to the global Forge bus.
 */
package net.welraren.eggszombies;

import net.welraren.eggszombies.common.registry.ModCreativeTab;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.welraren.eggszombies.common.registry.ModItems;
import net.welraren.eggszombies.common.registry.ModMobEffects;
import net.welraren.eggszombies.common.registry.ModParticles;
import net.welraren.eggszombies.common.registry.ModSoundEvents;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EggsZombies.MOD_ID)
public class EggsZombies {
    public static final String MOD_ID = "eggszombies";

    public EggsZombies() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the unified configuration
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfiguration.CONFIG);

        // Each register call hooks its registry group onto the shared mod bus. This has to happen
        // in the constructor, before that bus dispatches its registration events.
        ModSoundEvents.register(modBus);
        ModParticles.register(modBus);
        ModMobEffects.register(modBus);
        ModEntities.register(modBus);
        ModItems.register(modBus);
        ModCreativeTab.register(modBus);

        MinecraftForge.EVENT_BUS.register(this);
    }
}

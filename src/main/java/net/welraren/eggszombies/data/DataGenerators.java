/*
 * Hooks data generation on the mod event bus: on GatherDataEvent it adds a loot table provider and
 * a biome-modifier datapack provider for server data, and an item model provider for client data,
 * all writing through the generator's one PackOutput.
 */
package net.welraren.eggszombies.data;

import java.util.Set;

import net.welraren.eggszombies.common.registry.ModBiomeModifiers;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "eggszombies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();

        generator.addProvider(event.includeServer(), new ModLootTableProvider(output));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, event.getExistingFileHelper()));
        // The biome modifier registry is filled by ModBiomeModifiers.bootstrap, and only entries
        // of the eggszombies mod id are written.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(),
                new RegistrySetBuilder().m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap),
                Set.of("eggszombies")));
    }
}

/*
 * Generates item model files for the nine spawn-egg items in ModItems during data generation,
 * giving each one a model whose parent is the game's own template_spawn_egg item model. The base
 * provider calls registerModels and writes the results under the eggszombies namespace, which is
 * why that id is passed to super.
 */
package net.welraren.eggszombies.data;

import net.welraren.eggszombies.common.registry.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "eggszombies", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Each model is named by the m_135815_ value of the egg's registry id, and mcLoc places
        // the parent in the minecraft namespace, so the parent is looked up there rather than in
        // this mod's resources.
        withExistingParent(ModItems.FIREFIGHTER_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.HAZMAT_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.MILITARY_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.RIOT_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.BULLDOG_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.CRAWLER_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.FLAYED_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.PUKER_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.RUSHER_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
    }
}

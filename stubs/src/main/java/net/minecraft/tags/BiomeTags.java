// Stand-in for BiomeTags (not the real class): #minecraft:is_overworld.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Holds only the is_overworld tag.
 */
public final class BiomeTags {
    private BiomeTags() {}

    public static final TagKey<Biome> f_215817_ = TagKey.create(Registries.f_256952_, new ResourceLocation("minecraft", "is_overworld"));
}

// Stand-in for Tags (not the real class): the Forge tags the mod asks about.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> ARMORS = TagKey.create(Registries.f_256913_, new ResourceLocation("forge", "armors"));
    }
}

// Stand-in for DamageTypeTags (not the real class): the damage type tags used here.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268490_ = TagKey.create(Registries.f_268580_, new ResourceLocation("bypasses_armor"));
    public static final TagKey<DamageType> IS_FIRE = TagKey.create(Registries.f_268580_, new ResourceLocation("is_fire"));
}

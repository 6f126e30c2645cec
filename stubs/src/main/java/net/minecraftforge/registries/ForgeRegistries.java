// Stand-in for ForgeRegistries (not the real class): the registries the mod fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * Only six registries are here, while Forge's ForgeRegistries holds many more, such as BLOCKS and
 * BIOMES.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Registries.SOUND_EVENT);
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Registries.MOB_EFFECT);
    public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(Registries.PARTICLE_TYPE);
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Registries.ENTITY_TYPE);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.f_256913_);
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);

    // in the order the host fires RegisterEvent
    public static final List<ForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, MOB_EFFECTS, PARTICLE_TYPES, ENTITY_TYPES, ITEMS, CREATIVE_MODE_TABS);

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        for (ForgeRegistry<?> r : ALL) if (r.getRegistryKey().equals(key)) return (ForgeRegistry<T>) r;
        throw new IllegalArgumentException("No registry " + key.location());
    }

    public static class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier"));
    }
}

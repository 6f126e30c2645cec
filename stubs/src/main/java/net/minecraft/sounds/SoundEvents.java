// Stand-in for SoundEvents (not the real class): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only six vanilla sounds, each handed to a Forge registry call rather than vanilla's
 * built-in registry.
 */
public class SoundEvents {
    public static final SoundEvent f_12346_ = register("item.shield.block");
    public static final SoundEvent f_12347_ = register("item.shield.break");
    public static final SoundEvent f_12598_ = register("entity.zombie.ambient");
    public static final SoundEvent f_12603_ = register("entity.zombie.death");
    public static final SoundEvent f_12608_ = register("entity.zombie.hurt");
    public static final SoundEvent f_12614_ = register("entity.zombie.step");

    private static SoundEvent register(String name) {
        return ForgeRegistries.SOUND_EVENTS.vanilla(name, SoundEvent.m_262824_(new ResourceLocation(name)));
    }
}

/*
 * Declares every sound event of the mod through a Forge DeferredRegister, grouped by the zombie
 * that uses them plus one shared critical-hit sound. Each field goes through registerSound, which
 * uses one string both as the registry key and as the event's resource location. So a sound's id,
 * its registry entry and its key in the mod's sounds.json must agree. As in the other registries,
 * entries are queued when the class loads and only filled once register has been given the mod
 * event bus and Forge fires its registry event.
 */
package net.welraren.eggszombies.common.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSoundEvents {
    /**
     * Must stay above the sound fields, since their initializers reach SOUND_EVENTS through
     * registerSound in source order and would meet a null otherwise.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "eggszombies");

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

    /**
     * The lambda captures name, so the SoundEvent is built only at registration, from
     * eggszombies:<name>. For example, registerSound("riot_step") gives both the key and the
     * location eggszombies:riot_step. Reusing a name adds a duplicate entry, which
     * DeferredRegister rejects with an exception.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("eggszombies", name)));
    }

    //Global Sounds

    public static final RegistryObject<SoundEvent> CRITICAL_HIT = registerSound("critical_hit");

    //Hazmat Zombie Sounds

    public static final RegistryObject<SoundEvent> HAZMAT_POISON_ATTACK = registerSound("hazmat_poison_attack");
    /**
     * Field names and keys differ here: every *_DEATH field uses a _die key, such as hazmat_die,
     * so the string, not the field name, is what sounds.json must list.
     */
    public static final RegistryObject<SoundEvent> HAZMAT_DEATH = registerSound("hazmat_die");

    //Riot Zombie Sounds

    public static final RegistryObject<SoundEvent> RIOT_STEP = registerSound("riot_step");
    public static final RegistryObject<SoundEvent> RIOT_ARMOR = registerSound("riot_armor");

    //Military Zombie Sounds

    public static final RegistryObject<SoundEvent> MILITARY_STEP = registerSound("military_step");
    public static final RegistryObject<SoundEvent> MILITARY_ARMOR = registerSound("military_armor");

    //Bulldog Zombie Sounds

    public static final RegistryObject<SoundEvent> BULLDOG_AMBIENT = registerSound("bulldog_ambient");
    public static final RegistryObject<SoundEvent> BULLDOG_HURT = registerSound("bulldog_hurt");
    public static final RegistryObject<SoundEvent> BULLDOG_WARNING = registerSound("bulldog_warning");
    public static final RegistryObject<SoundEvent> BULLDOG_LEAP = registerSound("bulldog_leap");
    public static final RegistryObject<SoundEvent> BULLDOG_DEATH = registerSound("bulldog_die");

    //Crawler Zombie Sounds

    public static final RegistryObject<SoundEvent> CRAWLER_STEP = registerSound("crawler_step");
    public static final RegistryObject<SoundEvent> CRAWLER_LEG_ATTACK = registerSound("crawler_leg_attack");

    //Flayed Zombie Sounds

    public static final RegistryObject<SoundEvent> FLAYED_HURT = registerSound("flayed_hit");
    /**
     * FLAYED_HURT, just above, is keyed flayed_hit rather than following the _hurt keys of the
     * bulldog, puker and rusher.
     */
    public static final RegistryObject<SoundEvent> FLAYED_DEATH = registerSound("flayed_die");

    //Puker Zombie Sounds

    public static final RegistryObject<SoundEvent> PUKER_AMBIENT = registerSound("puker_ambient");
    public static final RegistryObject<SoundEvent> PUKER_HURT = registerSound("puker_hurt");
    public static final RegistryObject<SoundEvent> PUKER_WARNING = registerSound("puker_warning");
    public static final RegistryObject<SoundEvent> PUKER_PUKE = registerSound("puker_puke");
    public static final RegistryObject<SoundEvent> PUKER_SWELL = registerSound("puker_swell");
    public static final RegistryObject<SoundEvent> PUKER_DEATH = registerSound("puker_die");

    //Rusher Zombie Sounds

    public static final RegistryObject<SoundEvent> RUSHER_STEP = registerSound("rusher_step");
    public static final RegistryObject<SoundEvent> RUSHER_AMBIENT = registerSound("rusher_ambient");
    public static final RegistryObject<SoundEvent> RUSHER_HURT = registerSound("rusher_hurt");
    public static final RegistryObject<SoundEvent> RUSHER_WARNING = registerSound("rusher_warning");
    /**
     * RUSHER_CHARGE is keyed rusher_rush; renaming the field leaves the id as it is, but changing
     * the string breaks any sounds.json entry that uses the old id.
     */
    public static final RegistryObject<SoundEvent> RUSHER_CHARGE = registerSound("rusher_rush");
    public static final RegistryObject<SoundEvent> RUSHER_IMPACT = registerSound("rusher_impact");
    public static final RegistryObject<SoundEvent> RUSHER_DEATH = registerSound("rusher_die");
}

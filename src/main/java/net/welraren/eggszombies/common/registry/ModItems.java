/*
 * Registers one spawn egg item per zombie type in ModEntities through an Item DeferredRegister,
 * each built by createEgg from that entity's RegistryObject, a name stem and two colour ints.
 * Reading a ModEntities field here loads that class first, so the entity entries are queued before
 * the egg entries that point to them.
 */
package net.welraren.eggszombies.common.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "eggszombies");
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }

    /**
     * The RegistryObject is passed on as a Supplier rather than resolved, because
     * ForgeSpawnEggItem looks the entity type up later; calling get() here would fail before the
     * entity registry is filled. The stem gains a suffix, so "hazmat" yields
     * eggszombies:hazmat_spawn_egg.
     */
    public static RegistryObject<Item> createEgg(Supplier<? extends EntityType<? extends Mob>> entity,
                                                 String name, int bgColor, int hlColor) {
        return ITEMS.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(entity, bgColor, hlColor, new Item.Properties()));
    }

    /**
     * Colours are 0xRRGGBB ints given in the order ForgeSpawnEggItem takes them: the egg's base
     * colour first, its spot colour second.
     */
    public static final RegistryObject<Item> FIREFIGHTER_EGG = createEgg(ModEntities.FIREFIGHTER_ZOMBIE, "firefighter",
            0xA8865C, 0xCFF205);
    public static final RegistryObject<Item> HAZMAT_EGG = createEgg(ModEntities.HAZMAT_ZOMBIE, "hazmat", 0xDA9D00, 0x212326);
    public static final RegistryObject<Item> MILITARY_EGG = createEgg(ModEntities.MILITARY_ZOMBIE, "military", 0x494A26, 0x0F0E0E);
    public static final RegistryObject<Item> RIOT_EGG = createEgg(ModEntities.RIOT_ZOMBIE, "riot", 0x282745, 0x0F0E0E);
    public static final RegistryObject<Item> BULLDOG_EGG = createEgg(ModEntities.BULLDOG_ZOMBIE, "bulldog", 0x5D4037, 0xD7CCC8);
    public static final RegistryObject<Item> CRAWLER_EGG = createEgg(ModEntities.CRAWLER_ZOMBIE, "crawler", 0x007F7F, 0x767B4D);
    public static final RegistryObject<Item> FLAYED_EGG = createEgg(ModEntities.FLAYED_ZOMBIE, "flayed", 0x7F7F7F, 0x8B0000);
    public static final RegistryObject<Item> PUKER_EGG = createEgg(ModEntities.PUKER_ZOMBIE, "puker", 0x42412F, 0xD7EC24);
    public static final RegistryObject<Item> RUSHER_EGG = createEgg(ModEntities.RUSHER_ZOMBIE, "rusher", 0x373221, 0x16140E);
}

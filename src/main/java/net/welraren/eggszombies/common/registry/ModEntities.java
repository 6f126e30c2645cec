/*
 * Declares every entity type of the eggszombies namespace through one Forge DeferredRegister: one
 * projectile in MobCategory.MISC and nine zombies in MobCategory.MONSTER. Each field adds a named
 * entry whose supplier runs the EntityType.Builder chain only when Forge fires its registry event.
 * So the types exist only after register has been given the mod event bus and that event has
 * passed. Other classes, such as the spawn eggs in ModItems, hold the RegistryObject fields to
 * reach the built types.
 */
package net.welraren.eggszombies.common.registry;

import net.welraren.eggszombies.common.entity.BileProjectileEntity;
import net.welraren.eggszombies.common.entity.common.FirefighterZombieEntity;
import net.welraren.eggszombies.common.entity.common.HazmatZombieEntity;
import net.welraren.eggszombies.common.entity.common.MilitaryZombieEntity;
import net.welraren.eggszombies.common.entity.common.RiotZombieEntity;
import net.welraren.eggszombies.common.entity.special.BulldogZombieEntity;
import net.welraren.eggszombies.common.entity.special.CrawlerZombieEntity;
import net.welraren.eggszombies.common.entity.special.FlayedZombieEntity;
import net.welraren.eggszombies.common.entity.special.PukerZombieEntity;
import net.welraren.eggszombies.common.entity.special.RusherZombieEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Declared before every field that calls ENTITIES.register, because static initializers run in
     * source order and a later declaration would leave it null when those fields run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "eggszombies");

    /**
     * Calling this loads the class, which first runs all the field initializers below, so every
     * entry is queued before the register is attached to the bus; DeferredRegister rejects entries
     * added after its registry event has fired.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }

    /**
     * Registered as eggszombies:bile_projectile; the same string is also passed to m_20712_ at the
     * end of the chain, a pairing that every entry in this class keeps.
     */
    public static final RegistryObject<EntityType<BileProjectileEntity>> BILE_PROJECTILE = ENTITIES.register("bile_projectile", () ->
            EntityType.Builder.<BileProjectileEntity>m_20704_(BileProjectileEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_("bile_projectile"));

    // General Entities

    public static final RegistryObject<EntityType<FirefighterZombieEntity>> FIREFIGHTER_ZOMBIE = ENTITIES.register("firefighter_zombie", () -> EntityType.Builder.m_20704_(FirefighterZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("firefighter_zombie"));
    /**
     * Hazmat, military and riot share the firefighter's MONSTER category and the 0.6F, 1.95F pair
     * given to m_20699_; only the entity factory and the name string change.
     */
    public static final RegistryObject<EntityType<HazmatZombieEntity>> HAZMAT_ZOMBIE = ENTITIES.register("hazmat_zombie", () -> EntityType.Builder.m_20704_(HazmatZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("hazmat_zombie"));
    public static final RegistryObject<EntityType<MilitaryZombieEntity>> MILITARY_ZOMBIE = ENTITIES.register("military_zombie", () -> EntityType.Builder.m_20704_(MilitaryZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("military_zombie"));
    public static final RegistryObject<EntityType<RiotZombieEntity>> RIOT_ZOMBIE = ENTITIES.register("riot_zombie", () -> EntityType.Builder.m_20704_(RiotZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("riot_zombie"));

    //Special Entities

    public static final RegistryObject<EntityType<BulldogZombieEntity>> BULLDOG_ZOMBIE = ENTITIES.register("bulldog_zombie", () -> EntityType.Builder.m_20704_(BulldogZombieEntity::new, MobCategory.MONSTER).m_20699_(0.9F, 1.7F).m_20712_("bulldog_zombie"));
    /**
     * The second float given to m_20699_ varies most among the special zombies: 0.5F here, against
     * 1.7F for the bulldog and 1.95F for the flayed, puker and rusher entries.
     */
    public static final RegistryObject<EntityType<CrawlerZombieEntity>> CRAWLER_ZOMBIE = ENTITIES.register("crawler_zombie", () -> EntityType.Builder.m_20704_(CrawlerZombieEntity::new, MobCategory.MONSTER).m_20699_(0.8F, 0.5F).m_20712_("crawler_zombie"));
    public static final RegistryObject<EntityType<FlayedZombieEntity>> FLAYED_ZOMBIE = ENTITIES.register("flayed_zombie", () -> EntityType.Builder.m_20704_(FlayedZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("flayed_zombie"));
    /**
     * Puker and rusher take 0.7F as the first value, between the 0.6F of the common zombies and
     * the bulldog's 0.9F.
     */
    public static final RegistryObject<EntityType<PukerZombieEntity>> PUKER_ZOMBIE = ENTITIES.register("puker_zombie", () -> EntityType.Builder.m_20704_(PukerZombieEntity::new, MobCategory.MONSTER).m_20699_(0.7F, 1.95F).m_20712_("puker_zombie"));
    public static final RegistryObject<EntityType<RusherZombieEntity>> RUSHER_ZOMBIE = ENTITIES.register("rusher_zombie", () -> EntityType.Builder.m_20704_(RusherZombieEntity::new, MobCategory.MONSTER).m_20699_(0.7F, 1.95F).m_20712_("rusher_zombie"));
}

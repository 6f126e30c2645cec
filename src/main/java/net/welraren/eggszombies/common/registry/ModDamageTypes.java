/*
 * Holds four damage type keys in the eggszombies namespace, each with a factory that builds a
 * DamageSource for it. Each factory resolves its key through the level's registry access (m_9598_,
 * m_175515_, m_246971_) on every call. The damage types must therefore exist in that registry when
 * a source is made. The factories differ only in how many entities they attach and where they get
 * the level.
 */
package net.welraren.eggszombies.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModDamageTypes {
    public static final ResourceKey<DamageType> BILE_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("eggszombies", "bile_projectile"));
    public static final ResourceKey<DamageType> BILE_DISSOLVE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("eggszombies", "bile_dissolve"));
    public static final ResourceKey<DamageType> MILITARY_CRITICAL = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("eggszombies", "military_critical"));
    public static final ResourceKey<DamageType> RUSHER_IMPACT = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("eggszombies", "rusher_impact"));

    /**
     * Attaches source as the direct entity and indirectEntity as the second, which may be null.
     */
    public static DamageSource causeBileDamage(Level level, Entity source, @Nullable Entity indirectEntity) {
        return new DamageSource(
                level.m_9598_().m_175515_(Registries.f_268580_)
                        .m_246971_(BILE_PROJECTILE),
                source,
                indirectEntity
        );
    }

    /**
     * No entity is attached, so this source carries neither a direct nor an indirect entity.
     */
    public static DamageSource causeDissolveDamage(Level level) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(BILE_DISSOLVE));
    }

    /**
     * Attaches only entity, with no second entity.
     */
    public static DamageSource causeImpactDamage(Level level, Entity entity) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(RUSHER_IMPACT), entity);
    }

    /**
     * The level comes from the mob itself through m_9236_, so no Level is passed in, and mob is
     * the only entity attached.
     */
    public static DamageSource causeMilitaryCrit(Entity mob) {
        return new DamageSource(
                mob.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                        .m_246971_(MILITARY_CRITICAL),
                mob
        );
    }
}

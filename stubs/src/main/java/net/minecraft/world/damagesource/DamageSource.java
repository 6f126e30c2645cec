// Stand-in for DamageSource (not the real class): a damage type with who dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder.Reference<DamageType> type;
    @Nullable private final Entity directEntity;
    @Nullable private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        // Casts the holder to a reference, so a direct holder throws ClassCastException in this
        // stub, while vanilla keeps any holder.
        this.type = (Holder.Reference<DamageType>) type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }

    public DamageSource(Holder<DamageType> type) { this(type, null, null); }

    public boolean m_269533_(TagKey<DamageType> tag) { return type.is(tag); }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.key().equals(key); }

    @Nullable
    public Entity m_7640_() { return directEntity; }

    @Nullable
    public Entity getEntity() { return causingEntity; }

    public String typeId() { return type.key().location().toString(); }
}

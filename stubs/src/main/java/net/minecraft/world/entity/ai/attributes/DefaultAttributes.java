// Stand-in for DefaultAttributes (not the real class): the attribute supplier of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    /**
     * The player has five attributes here, fewer than vanilla's (no attack speed or luck), so
     * reading those throws.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER,
            AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22279_, 0.1)
                    .m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22284_, 0.0).m_22268_(Attributes.f_22278_, 0.0).m_22265_()));

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes registered for entity type " + type.m_147048_());
        return supplier;
    }
}

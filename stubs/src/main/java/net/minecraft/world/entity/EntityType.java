// Stand-in for EntityType (not the real class): a kind of entity with its factory, category and size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", (type, level) -> new Player(level), 0.6F, 1.8F);
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = vanilla("area_effect_cloud", (type, level) -> new AreaEffectCloud(level, 0, 0, 0), 6.0F, 0.5F);
    public static final EntityType<ThrownPotion> POTION = vanilla("potion", ThrownPotion::new, 0.25F, 0.25F);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
        return ForgeRegistries.ENTITY_TYPES.vanilla(name, new EntityType<>(factory, MobCategory.MISC, new EntityDimensions(width, height)));
    }

    public T create(Level level) { return factory.create(this, level); }

    public MobCategory getCategory() { return category; }

    public EntityDimensions getDimensions() { return dimensions; }

    public String m_147048_() { return ForgeRegistries.ENTITY_TYPES.getKey(this).m_135815_(); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = new EntityDimensions(width, height);
            return this;
        }

        /**
         * The tracking range is dropped in this stub; Minecraft's builder stores it.
         */
        public Builder<T> m_20702_(int chunks) { return this; }

        /**
         * The update interval is dropped in this stub as well; Minecraft's builder stores it.
         */
        public Builder<T> m_20717_(int ticks) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions); }
    }
}

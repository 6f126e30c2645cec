// Stand-in for EntityLootSubProvider (not the real class): a table per known entity type that can have loot.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    private final Map<EntityType<?>, LootTable.Builder> tables = new LinkedHashMap<>();

    /**
     * The enabled feature flags are ignored in this stub, so no entity type is skipped as
     * disabled, unlike Minecraft, which filters types by these flags.
     */
    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {}

    public abstract void m_246942_();

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return ForgeRegistries.ENTITY_TYPES.getValues().stream();
    }

    protected void m_245309_(EntityType<?> type, LootTable.Builder table) {
        tables.put(type, table);
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_246942_();
        getKnownEntityTypes().forEach(type -> {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            ResourceLocation tableId = new ResourceLocation(id.getNamespace(), "entities/" + id.m_135815_());
            LootTable.Builder table = tables.remove(type);
            if (table != null) output.accept(tableId, table);
            else if (type.getCategory() != MobCategory.MISC) throw new IllegalStateException("Missing loottable '" + tableId + "' for '" + id + "'");
        });
        if (!tables.isEmpty()) throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + tables.keySet());
    }
}

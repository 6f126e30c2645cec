/*
 * Builds the loot tables for this mod's zombie entities during data generation. The provider gets
 * no required table names and one sub-provider entry, whose constructor reference lets it create
 * an EntityLootTables for the f_81415_ parameter set. That sub-provider's m_246942_ passes each of
 * nine entity types with a table builder to m_245309_, and getKnownEntityTypes reports which types
 * it covers.
 */
package net.welraren.eggszombies.data;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.welraren.eggszombies.common.registry.ModEntities;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModLootTableProvider extends LootTableProvider {

    public ModLootTableProvider(PackOutput output) {
        // Set.of() leaves the required-table set empty, so no table is demanded by name beyond
        // what the sub-provider produces.
        super(output, Set.of(),
                List.of(new SubProviderEntry(EntityLootTables::new,
                        LootContextParamSets.f_81415_)));
    }

    public static class EntityLootTables extends EntityLootSubProvider {

        protected EntityLootTables() {
            // The base sub-provider receives the flag set returned by
            // FeatureFlags.f_244280_.m_247355_().
            super(FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        public void m_246942_() {
            this.m_245309_(ModEntities.FIREFIGHTER_ZOMBIE.get(), createSimpleZombieDrops());

            // A pool holding only an entry has no conditions, while conditions added with m_79080_
            // gate the whole pool, so both the killed-by-player check and the 0.3 random chance
            // must pass: a player kill gives a 30% chance of f_42590_ beside the unconditional
            // f_42583_.
            this.m_245309_(ModEntities.HAZMAT_ZOMBIE.get(),
                    LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42583_)))
                            .m_79161_(LootPool.m_79043_()
                                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                                    .m_79076_(LootItem.m_79579_(Items.f_42590_))
                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.3F))));

            // Here the 1-to-3 uniform count is set on the f_42749_ entry itself, so one to three
            // of it drop with no condition, next to the same 30% player-kill pool for f_42416_.
            this.m_245309_(ModEntities.MILITARY_ZOMBIE.get(),
                    LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42749_)
                                            .m_79078_(SetItemCountFunction.m_165412_(
                                                    UniformGenerator.m_165780_(1.0F, 3.0F)))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                                    .m_79076_(LootItem.m_79579_(Items.f_42416_))
                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.3F))));

            this.m_245309_(ModEntities.RIOT_ZOMBIE.get(),
                    LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42583_)))
                            .m_79161_(LootPool.m_79043_()
                                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                                    .m_79076_(LootItem.m_79579_(Items.f_42749_))
                                    .m_79078_(SetItemCountFunction.m_165412_(
                                            UniformGenerator.m_165780_(1.0F, 3.0F)))
                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.3F))));

            this.m_245309_(ModEntities.CRAWLER_ZOMBIE.get(),
                    LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42583_)))
                            .m_79161_(LootPool.m_79043_()
                                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                                    .m_79076_(LootItem.m_79579_(Items.f_42499_))
                                    .m_79078_(SetItemCountFunction.m_165412_(
                                            UniformGenerator.m_165780_(1.0F, 3.0F)))
                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.3F))));

            // Neither pool has a condition, so this table gives two to three f_42583_ and one to
            // two f_42500_ on any death.
            this.m_245309_(ModEntities.FLAYED_ZOMBIE.get(),
                    LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42583_))
                                    .m_79078_(SetItemCountFunction.m_165412_(
                                            UniformGenerator.m_165780_(2.0F, 3.0F))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42500_))
                                    .m_79078_(SetItemCountFunction.m_165412_(
                                            UniformGenerator.m_165780_(1.0F, 2.0F)))));

            // A single pool with no f_42583_ drop, unlike every other table here.
            this.m_245309_(ModEntities.PUKER_ZOMBIE.get(),
                    LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_79076_(LootItem.m_79579_(Items.f_42518_))
                                    .m_79078_(SetItemCountFunction.m_165412_(
                                            UniformGenerator.m_165780_(1.0F, 2.0F)))));

            this.m_245309_(ModEntities.BULLDOG_ZOMBIE.get(), createSimpleZombieDrops());

            this.m_245309_(ModEntities.RUSHER_ZOMBIE.get(), createSimpleZombieDrops());
        }

        /**
         * Used for three entity types; a new builder is returned on each call, so those tables
         * never share one builder.
         */
        private LootTable.Builder createSimpleZombieDrops() {
            return LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_79076_(LootItem.m_79579_(Items.f_42583_)));
        }

        @Override
        protected Stream<EntityType<?>> getKnownEntityTypes() {
            // Every entry registered in ModEntities.ENTITIES is resolved with get(), so all of
            // them must be registered before data generation calls this.
            return ModEntities.ENTITIES.getEntries().stream().map(RegistryObject::get);
        }
    }
}

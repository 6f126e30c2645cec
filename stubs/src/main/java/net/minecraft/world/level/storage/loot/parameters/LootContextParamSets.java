// Stand-in for LootContextParamSets (not the real class): the entity loot type.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    private LootContextParamSets() {}

    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
}

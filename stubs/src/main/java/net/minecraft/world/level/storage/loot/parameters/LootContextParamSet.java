// Stand-in for LootContextParamSet (not the real class): the loot table type name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {}

// Stand-in for SpawnGroupData (not the real interface): data shared by a spawned group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}

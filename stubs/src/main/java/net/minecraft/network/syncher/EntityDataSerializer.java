// Stand-in for EntityDataSerializer (not the real interface): how a synched value is sent.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

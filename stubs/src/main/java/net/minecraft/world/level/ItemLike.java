// Stand-in for net.minecraft.world.level.ItemLike (not the real interface): anything that stands for an item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}

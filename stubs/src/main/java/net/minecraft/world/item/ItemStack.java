// Stand-in for net.minecraft.world.item.ItemStack (not the real class): an item held or shown.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return item == null; }

    public boolean m_204117_(TagKey<Item> tag) { return false; }
}

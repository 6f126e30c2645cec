// Stand-in for ItemStack (not the real class): an item held or shown.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return item == null; }

    public boolean m_204117_(TagKey<Item> tag) { return false; }
}

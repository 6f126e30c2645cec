// Stand-in for Item (not the real class): an item kind with its tool actions.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraftforge.common.ToolAction;

public class Item {
    private final Set<ToolAction> actions;

    public Item(Properties properties) { this.actions = properties.actions; }

    public boolean canPerformAction(ItemStack stack, ToolAction action) { return actions.contains(action); }

    public static class Properties {
        private Set<ToolAction> actions = Set.of();

        public Properties actions(ToolAction... actions) {
            this.actions = Set.of(actions);
            return this;
        }
    }
}

// Stand-in for Items (not the real class): the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these nine items exist here, all as plain Item objects, whereas in the game several have
 * their own classes, such as AxeItem and ShieldItem.
 */
public class Items {
    public static final Item f_42386_ = register("iron_axe", new Item(new Item.Properties().actions(ToolActions.AXE_DIG)));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42499_ = register("bone_meal", new Item(new Item.Properties()));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    public static final Item f_42518_ = register("slime_ball", new Item(new Item.Properties()));
    public static final Item f_42583_ = register("rotten_flesh", new Item(new Item.Properties()));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42740_ = register("shield", new Item(new Item.Properties()));
    public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        return ForgeRegistries.ITEMS.vanilla(name, item);
    }
}

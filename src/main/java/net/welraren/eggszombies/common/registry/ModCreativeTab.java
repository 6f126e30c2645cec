/*
 * Creates one creative tab in the eggszombies namespace through a Forge deferred register; the tab
 * shows the nine spawn egg items in a fixed order. register passes the deferred register to the
 * given event bus, and the tab is only created once that call has been made. The builder lambda
 * runs when the register creates the entry, not when the class loads.
 */
package net.welraren.eggszombies.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "eggszombies");

    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * Because the icon and the display items sit inside suppliers, the ModItems entries are read
     * only when the tab is built, after the items exist.
     */
    public static final RegistryObject<CreativeModeTab> EGGS_ZOMBIES_TAB = CREATIVE_MODE_TABS.register("eggs_zombies_tab", () -> CreativeModeTab.builder()
            //Set the item to display as icon
            .m_257737_(()-> new ItemStack(ModItems.FLAYED_EGG.get()))
            //Set the name to display as
            .m_257941_(Component.m_237115_("creativetab.eggs_zombies"))
            //Add items to display
            .m_257501_((parameter,output)->{
                // Items appear in the tab in this order, and an egg left out of this list does not
                // appear in this tab.
                output.m_246326_(ModItems.FIREFIGHTER_EGG.get());
                output.m_246326_(ModItems.HAZMAT_EGG.get());
                output.m_246326_(ModItems.MILITARY_EGG.get());
                output.m_246326_(ModItems.RIOT_EGG.get());
                output.m_246326_(ModItems.BULLDOG_EGG.get());
                output.m_246326_(ModItems.CRAWLER_EGG.get());
                output.m_246326_(ModItems.FLAYED_EGG.get());
                output.m_246326_(ModItems.PUKER_EGG.get());
                output.m_246326_(ModItems.RUSHER_EGG.get());

            })
            .m_257652_()
        );
}

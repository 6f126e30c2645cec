// Stand-in for CreativeModeTab (not the real class): a creative inventory tab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder builder() { return new Builder(); }

    public Component title() { return title; }

    /**
     * Unlike the real tab, this stub doesn't cache the supplier's stack and calls the supplier
     * again on every call.
     */
    public ItemStack iconStack() { return icon.get(); }

    public List<ItemStack> displayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Reruns the generator on every call, whereas the real tab builds its list once.
        generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator generator = (parameters, output) -> {};

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(Item item);
    }
}

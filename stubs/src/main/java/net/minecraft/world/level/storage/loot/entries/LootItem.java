// Stand-in for LootItem (not the real class): an item entry builder, as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootItem {
    private LootItem() {}

    public static Builder m_79579_(Item item) { return new Builder(item); }

    public static class Builder {
        private final Item item;
        private final JsonArray functions = new JsonArray();

        private Builder(Item item) { this.item = item; }

        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function.toJson()); return this; }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
            if (!functions.isEmpty()) json.add("functions", functions);
            return json;
        }
    }
}

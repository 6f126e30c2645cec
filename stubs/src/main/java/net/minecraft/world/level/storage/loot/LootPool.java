// Stand-in for LootPool (not the real class): its builder (one roll), as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public final class LootPool {
    private LootPool() {}

    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private final JsonArray functions = new JsonArray();

        public Builder m_79076_(LootItem.Builder entry) { entries.add(entry.toJson()); return this; }

        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.toJson()); return this; }

        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function.toJson()); return this; }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Rolls are fixed at one here, while the real builder lets the count be set.
            json.addProperty("rolls", 1.0F);
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            if (!functions.isEmpty()) json.add("functions", functions);
            return json;
        }
    }
}

// Stand-in for LootTable (not the real class): its builder, as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public final class LootTable {
    private LootTable() {}

    public static Builder m_79147_() { return new Builder(); }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        public JsonObject toJson(LootContextParamSet paramSet) {
            JsonObject json = new JsonObject();
            json.addProperty("type", paramSet.name());
            json.add("pools", pools);
            return json;
        }
    }
}

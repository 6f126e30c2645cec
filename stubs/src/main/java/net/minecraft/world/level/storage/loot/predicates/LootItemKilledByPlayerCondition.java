// Stand-in for LootItemKilledByPlayerCondition (not the real class): minecraft:killed_by_player.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public final class LootItemKilledByPlayerCondition {
    private LootItemKilledByPlayerCondition() {}

    public static LootItemCondition.Builder m_81901_() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:killed_by_player");
            return json;
        };
    }
}

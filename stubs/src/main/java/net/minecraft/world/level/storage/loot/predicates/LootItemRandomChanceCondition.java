// Stand-in for LootItemRandomChanceCondition (not the real class): minecraft:random_chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public final class LootItemRandomChanceCondition {
    private LootItemRandomChanceCondition() {}

    public static LootItemCondition.Builder m_81927_(float chance) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:random_chance");
            json.addProperty("chance", chance);
            return json;
        };
    }
}

// Stand-in for LootItemCondition (not the real class): its builder, as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    interface Builder {
        JsonObject toJson();
    }
}

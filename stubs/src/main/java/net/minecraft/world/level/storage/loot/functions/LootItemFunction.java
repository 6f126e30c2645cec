// Stand-in for LootItemFunction (not the real class): its builder, as JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder {
        JsonObject toJson();
    }
}

// Stand-in for NumberProvider (not the real class): a number, as JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;

public interface NumberProvider {
    JsonObject toJson();
}

// Stand-in for UniformGenerator (not the real class): minecraft:uniform.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;

public final class UniformGenerator implements NumberProvider {
    private final float min;
    private final float max;

    private UniformGenerator(float min, float max) { this.min = min; this.max = max; }

    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}

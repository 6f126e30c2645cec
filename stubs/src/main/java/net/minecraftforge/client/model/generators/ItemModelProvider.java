// Stand-in for ItemModelProvider (not the real class): writes assets/<modid>/models/item/<name>.json.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, JsonObject> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        // The existing-file helper is ignored, so parents are never checked to exist, unlike the
        // real provider.
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ResourceLocation mcLoc(String name) { return new ResourceLocation("minecraft", name); }

    public JsonObject withExistingParent(String name, ResourceLocation parent) {
        JsonObject model = models.computeIfAbsent(name, n -> new JsonObject());
        model.addProperty("parent", parent.toString());
        return model;
    }

    @Override
    public void run(BiConsumer<Path, JsonElement> out) {
        models.clear();
        registerModels();
        models.forEach((name, model) -> out.accept(output.json("assets", modid, "models/item/" + name), model));
    }
}

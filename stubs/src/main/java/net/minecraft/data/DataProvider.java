// Stand-in for DataProvider (not the real class): writes JSON files (path, content) when run.
package net.minecraft.data;

import com.google.gson.JsonElement;
import java.nio.file.Path;
import java.util.function.BiConsumer;

public interface DataProvider {
    void run(BiConsumer<Path, JsonElement> output);
}

// Stand-in for HolderSet (not the real class): a tag-named set, as "#ns:path".
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    JsonElement toJson();

    final class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;

        public Named(TagKey<T> key) { this.key = key; }

        public TagKey<T> key() { return key; }

        @Override
        public JsonElement toJson() { return new JsonPrimitive("#" + key.location()); }
    }
}

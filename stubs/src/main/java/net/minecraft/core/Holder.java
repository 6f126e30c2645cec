// Stand-in for Holder (not the real class): a registry value with its key and tags.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        public T value() { return value; }

        public boolean is(TagKey<T> tag) { return tags.contains(tag); }

        public Set<TagKey<T>> tags() { return tags; }
    }
}

// Stand-in for HolderGetter (not the real class): the holder set of a tag.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    HolderSet.Named<T> m_254956_(TagKey<T> tag);
}

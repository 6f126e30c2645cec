// Stand-in for RenderType (not the real class): a named way to draw a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final String name;

    public RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent");
    }
}

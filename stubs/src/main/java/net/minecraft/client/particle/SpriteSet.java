// Stand-in for SpriteSet (not the real class): a particle's texture frames.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface SpriteSet {
    ResourceLocation get(int age, int lifetime);
}

// Stand-in for EntityDimensions (not the real class): an entity's width and height.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
}

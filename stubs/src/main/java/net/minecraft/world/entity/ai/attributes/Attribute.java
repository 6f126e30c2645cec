// Stand-in for Attribute (not the real class): a named attribute with its default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {
}

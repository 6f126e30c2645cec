// Stand-in for ToolAction (not the real class): something a tool can do.
package net.minecraftforge.common;

public record ToolAction(String name) {
}

// Stand-in for ToolActions (not the real class): the tool actions the mod asks about.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_DIG = new ToolAction("axe_dig");
    public static final ToolAction SWORD_DIG = new ToolAction("sword_dig");
    public static final ToolAction SHOVEL_DIG = new ToolAction("shovel_dig");
}

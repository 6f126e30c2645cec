// Stand-in for Mth (not the real class): math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact here; Minecraft uses a faster table-based approximation.
     */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
}

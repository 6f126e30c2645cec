// Stand-in for Dist (not the real enum): which side runs.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }

// Stand-in for CompoundTag (not the real class): saved data; unused here.
package net.minecraft.nbt;

public class CompoundTag {
}

// Stand-in for net.minecraft.nbt.CompoundTag (not the real class): saved data; unused here.
package net.minecraft.nbt;

public class CompoundTag {
}

// Stand-in for net.minecraftforge.common.data.ExistingFileHelper (not the real class): handed to model providers; checks nothing.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}

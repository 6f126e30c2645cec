// Stand-in for ExistingFileHelper (not the real class): handed to model providers; checks nothing.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}

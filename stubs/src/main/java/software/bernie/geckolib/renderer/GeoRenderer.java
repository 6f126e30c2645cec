// Stand-in for GeoRenderer (not the real class): marks a GeckoLib renderer (what a render layer belongs to).
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoRenderer<T extends GeoAnimatable> {
}

// Stand-in for software.bernie.geckolib.renderer.GeoRenderer (not the real class): a renderer backed by a GeoModel.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();
}

// Stand-in for GeoEntity (not the real class): an animated entity; triggers are kept in its cache for the next render.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().trigger(controllerName, animName);
    }
}

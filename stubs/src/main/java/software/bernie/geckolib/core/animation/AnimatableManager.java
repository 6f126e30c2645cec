// Stand-in for AnimatableManager (not the real class): the controllers an animatable registered.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
    public final List<AnimationController<?>> controllers;

    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        controllers = registrar.controllers;
    }

    public static final class ControllerRegistrar {
        final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?> controller) {
            controllers.add(controller);
            return this;
        }
    }
}

// Stand-in for AnimatableInstanceCache (not the real class): the animatable's controllers and pending triggers.
package software.bernie.geckolib.core.animatable.instance;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager manager;
    private final Map<String, String> triggers = new LinkedHashMap<>();

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimatableManager manager() {
        if (manager == null) manager = new AnimatableManager(animatable);
        return manager;
    }

    public void trigger(String controller, String anim) {
        // An unknown controller throws in this stub, while GeckoLib skips the trigger.
        if (manager().controllers.stream().noneMatch(c -> c.name.equals(controller)))
            throw new IllegalStateException("no animation controller " + controller + " to trigger " + anim);
        triggers.put(controller, anim);
    }

    public String takeTrigger(String controller) {
        return triggers.remove(controller);
    }
}

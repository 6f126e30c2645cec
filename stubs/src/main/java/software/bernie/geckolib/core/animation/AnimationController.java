// Stand-in for AnimationController (not the real class): runs its handler, or plays a pending trigger, each render.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerables = new HashMap<>();
    private double speed = 1;

    /**
     * The animatable and transitionTicks are ignored, so there is no blending between animations
     * over that many ticks as in GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerables.put(name, animation);
        return this;
    }

    public void setAnimationSpeed(double speed) {
        this.speed = speed;
    }

    @SuppressWarnings("unchecked")
    public List<String> process(AnimationState<?> state, String trigger, Set<String> known, Object file) {
        RawAnimation playing;
        if (trigger != null) {
            playing = triggerables.get(trigger);
            if (playing == null) throw new IllegalStateException("controller " + name + " has no triggerable animation " + trigger);
        } else {
            AnimationState<T> s = (AnimationState<T>) state;
            s.controller = this;
            s.chosen = null;
            playing = handler.handle(s) == PlayState.CONTINUE ? s.chosen : null;
        }
        if (playing == null) return List.of();
        for (String n : playing.names)
            if (!known.contains(n)) throw new IllegalStateException("animation " + n + " is not in " + file);
        return playing.names.stream().map(n -> trigger != null ? n + "!" : speed != 1 ? n + " x" + speed : n).toList();
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}

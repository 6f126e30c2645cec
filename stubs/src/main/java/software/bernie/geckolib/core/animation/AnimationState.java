// Stand-in for AnimationState (not the real class): what a controller's handler sees in one render.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;
    private final Map<DataTicket<?>, Object> data = new HashMap<>();
    AnimationController<T> controller;
    RawAnimation chosen;

    /**
     * The animatable argument is dropped in this stub, while GeckoLib keeps it for
     * getAnimatable().
     */
    public AnimationState(T animatable, boolean moving) {
        this.moving = moving;
    }

    public boolean isMoving() {
        return moving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        chosen = animation;
        return PlayState.CONTINUE;
    }

    public <D> void setData(DataTicket<D> ticket, D value) {
        data.put(ticket, value);
    }

    @SuppressWarnings("unchecked")
    public <D> D getData(DataTicket<D> ticket) {
        return (D) data.get(ticket);
    }
}

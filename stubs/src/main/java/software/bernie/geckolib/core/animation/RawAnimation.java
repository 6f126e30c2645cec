// Stand-in for RawAnimation (not the real class): a list of animation names to play or loop.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    public final List<String> names = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String name) {
        names.add(name);
        return this;
    }

    public RawAnimation thenLoop(String name) {
        names.add(name);
        return this;
    }
}

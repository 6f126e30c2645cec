// Stand-in for AnimationProcessor (not the real class): the bones of the model being rendered.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor {
    public final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public void setBones(List<String> names) {
        bones.clear();
        names.forEach(n -> bones.put(n, new GeoBone(n)));
    }

    public CoreGeoBone getBone(String name) {
        return bones.get(name);
    }
}

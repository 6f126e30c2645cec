// Stand-in for GeoBone (not the real class): a bone read from a geo file, with its rotation this render.
package software.bernie.geckolib.cache.object;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
    private final String name;
    public float rotX, rotY;

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRotX(float radians) {
        rotX = radians;
    }

    public void setRotY(float radians) {
        rotY = radians;
    }
}

// Stand-in for CoreGeoBone (not the real class): a named bone whose rotation a model may set.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    void setRotX(float radians);

    void setRotY(float radians);
}

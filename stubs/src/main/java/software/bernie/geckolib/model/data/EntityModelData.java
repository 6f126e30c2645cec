// Stand-in for EntityModelData (not the real class): head angles of the entity being rendered.
package software.bernie.geckolib.model.data;

public record EntityModelData(float netHeadYaw, float headPitch) {}

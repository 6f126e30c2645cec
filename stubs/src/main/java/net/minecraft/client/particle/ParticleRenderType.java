// Stand-in for ParticleRenderType (not the real class): how a particle is drawn.
package net.minecraft.client.particle;

public final class ParticleRenderType {
    public static final ParticleRenderType f_107431_ = new ParticleRenderType("particle_sheet_translucent");
    public final String name;

    private ParticleRenderType(String name) {
        this.name = name;
    }
}

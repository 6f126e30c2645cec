// Stand-in for TextureSheetParticle (not the real class): a square particle (of size f_107663_) showing a sprite from its set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
    /**
     * Fixed here; Minecraft randomizes it between 0.1 and 0.2.
     */
    protected float f_107663_ = 0.1F;
    private ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public void m_108339_(SpriteSet sprites) {
        if (alive()) sprite = sprites.get(age, f_107225_);
    }

    public ResourceLocation sprite() {
        return sprite;
    }
}

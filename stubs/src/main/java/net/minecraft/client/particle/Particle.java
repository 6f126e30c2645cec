// Stand-in for Particle (not the real class): ages each tick until its lifetime ends, then is removed.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected int age;
    protected int f_107225_ = 20;
    protected float f_107226_;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this.f_107208_ = level;
    }

    public void m_5989_() {
        if (age++ >= f_107225_) removed = true;
    }

    public abstract ParticleRenderType m_7556_();

    public boolean alive() {
        return !removed;
    }

    public int lifetime() {
        return f_107225_;
    }
}

// Stand-in for Entity (not the real class): position, motion, a flat-world move, fire, sounds.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId = 1;
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    public int f_19802_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19812_;
    public boolean f_19862_;
    private final EntityType<?> type;
    private final Level level;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 motion = Vec3.f_82478_;
    private float xRot;
    private boolean onGround;
    private boolean removed;
    private float maxUpStep = 0.6F;
    private float fallDistance;
    private float walked;
    private int fireTicks;
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    public void m_8119_() {
        f_19797_++;
        if (fireTicks > 0) {
            if (m_5825_()) {
                fireTicks = Math.max(0, fireTicks - 4);
            } else {
                if (fireTicks % 20 == 0) m_6469_(m_269291_().source(DamageTypes.ON_FIRE, null, null), 1.0F);
                fireTicks--;
            }
        }
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    /** Moves by the motion through the flat world: blocked sideways by solid blocks (stepping up to maxUpStep), landing on them. */
    protected void move() {
        Vec3 m = motion;
        f_19862_ = false;
        if (m.f_82479_ != 0 || m.f_82481_ != 0) {
            double nx = x + m.f_82479_, nz = z + m.f_82481_;
            if (!collides(nx, y, nz)) {
                x = nx;
                z = nz;
            } else {
                double step = Math.floor(y) + 1 - y;
                if (onGround && step <= maxUpStep && !collides(nx, y + step, nz)) {
                    x = nx;
                    z = nz;
                    y += step;
                } else {
                    f_19862_ = true;
                    motion = m = new Vec3(0, m.f_82480_, 0);
                }
            }
            if (onGround) {
                walked += (float) Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_);
                if (walked > 1.0F) {
                    walked = 0;
                    BlockPos below = blockPosition().m_7495_();
                    m_7355_(below, level.m_8055_(below));
                }
            }
        }
        double ny = y + m.f_82480_;
        boolean wasOnGround = onGround;
        if (!collides(x, ny, z)) {
            y = ny;
        } else if (m.f_82480_ != 0) {
            if (m.f_82480_ < 0) y = Math.floor(ny) + 1;
            motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
        }
        onGround = collides(x, y - 0.01, z);
        if (!onGround && m.f_82480_ < 0) fallDistance -= (float) m.f_82480_;
        if (onGround && !wasOnGround && fallDistance > 0) {
            m_142535_(fallDistance, 1.0F, m_269291_().source(DamageTypes.FALL, null, null));
        }
        if (onGround) fallDistance = 0;
    }

    private boolean collides(double px, double py, double pz) {
        EntityDimensions d = getDimensions();
        double e = 1.0E-7;
        for (int bx = (int) Math.floor(px - d.width() / 2 + e); bx <= Math.floor(px + d.width() / 2 - e); bx++)
            for (int by = (int) Math.floor(py + e); by <= Math.floor(py + d.height() - e); by++)
                for (int bz = (int) Math.floor(pz - d.width() / 2 + e); bz <= Math.floor(pz + d.width() / 2 - e); bz++)
                    if (level.m_8055_(new BlockPos(bx, by, bz)).solid()) return true;
        return false;
    }

    /**
     * Plays nothing in this stub, unlike Minecraft, which plays the step sound of the block walked
     * on, so the step check in move stays silent.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void m_7822_(byte id) {
    }

    public EntityDimensions getDimensions() { return type.getDimensions(); }

    public final double m_20185_() { return x; }

    public final double m_20186_() { return y; }

    public final double m_20189_() { return z; }

    public double m_20227_(double scale) { return y + getDimensions().height() * scale; }

    public double m_20208_(double scale) { return x + getDimensions().width() * (2 * f_19796_.m_188501_() - 1) * scale; }

    public double m_20187_() { return y + getDimensions().height() * f_19796_.m_188501_(); }

    public double m_20262_(double scale) { return z + getDimensions().width() * (2 * f_19796_.m_188501_() - 1) * scale; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        onGround = collides(x, y - 0.01, z);
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public final AABB m_20191_() {
        EntityDimensions d = getDimensions();
        return new AABB(x - d.width() / 2, y, z - d.width() / 2, x + d.width() / 2, y + d.height(), z + d.width() / 2);
    }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }

    public void m_20334_(double x, double y, double z) { this.motion = new Vec3(x, y, z); }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Yaw is ignored in this stub; Minecraft stores it.
     */
    public void m_146922_(float yRot) {
    }

    public float m_146909_() { return xRot; }

    public void setXRot(float xRot) { this.xRot = xRot; }

    public void m_5616_(float yHeadRot) {
    }

    public boolean m_20096_() { return onGround; }

    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    public UUID m_20148_() { return uuid; }

    public boolean m_20159_() { return vehicle != null; }

    /**
     * Always succeeds and only records the vehicle in this stub; Minecraft can refuse the ride and
     * adds this entity to the vehicle's passengers.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        this.vehicle = vehicle;
        return true;
    }

    public boolean m_213877_() { return removed; }

    public void m_146870_() {
        if (removed) return;
        removed = true;
        level.log(this + " discarded");
    }

    public boolean m_6084_() { return !removed; }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public DamageSources m_269291_() { return level.damageSources(); }

    public float m_274421_() { return maxUpStep; }

    public void m_274367_(float maxUpStep) { this.maxUpStep = maxUpStep; }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /**
     * Always false in this stub; Minecraft takes fire immunity from the entity type, so burning
     * here always deals damage every 20 ticks.
     */
    public boolean m_5825_() { return false; }

    public boolean m_5833_() { return false; }

    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.playSound(this, x, y, z, sound, volume, pitch);
    }

    public boolean isOnFire() { return fireTicks > 0; }

    public void setSecondsOnFire(int seconds) {
        if (fireTicks < seconds * 20) {
            fireTicks = seconds * 20;
            level.log(this + " catches fire");
        }
    }

    @Override
    public String toString() { return type.m_147048_() + "#" + id; }
}

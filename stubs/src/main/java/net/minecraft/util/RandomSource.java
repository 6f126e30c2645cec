// Stand-in for RandomSource (not the real interface): a random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    int m_188503_(int bound);

    double nextGaussian();

    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public float m_188501_() { return random.nextFloat(); }

            public int m_188503_(int bound) { return random.nextInt(bound); }

            public double nextGaussian() { return random.nextGaussian(); }
        };
    }
}

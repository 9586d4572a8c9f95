package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * Kotlin's seeded generator, seeded from two ints, so that the same seed gives the same sounds
 * and the same computer moves.
 */
public final class SeededNoiseSource extends NoiseSource {
    private final Random random;

    public SeededNoiseSource(int seed1, int seed2) {
        super(0);
        this.random = RandomKt.Random((long) seed2 << 32 | seed1 & 0xFFFFFFFFL);
    }

    @Override
    public int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }
}

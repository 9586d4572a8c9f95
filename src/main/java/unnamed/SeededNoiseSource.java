package unnamed;

/**
 * Marsaglia's xorwow generator, seeded from two ints, so that the same seed gives the same
 * sounds and the same computer moves.
 */
public final class SeededNoiseSource extends NoiseSource {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    public SeededNoiseSource(int seed1, int seed2) {
        super(0);
        this.x = seed1;
        this.y = seed2;
        this.v = ~seed1;
        this.addend = (seed1 << 10) ^ (seed2 >>> 4);
        // The first outputs of a fresh state are poorly mixed; they are thrown away.
        for (int i = 0; i < 64; i++) {
            randInt();
        }
    }

    @Override
    public int randInt() {
        int t = x;
        t ^= t >>> 2;
        x = y;
        y = z;
        z = w;
        final int v0 = v;
        w = v0;
        t = t ^ (t << 1) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }

    @Override
    public int nextBits(int bitCount) {
        // The upper bits are the better mixed ones.
        return randInt() >>> (32 - bitCount) & -bitCount >> 31;
    }
}

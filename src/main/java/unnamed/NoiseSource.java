/*
 * Routes every draw of a Kotlin Random through an overridable rand* method. Each next* override
 * calls its rand* partner, and each rand* by default calls Random's own next* through super. Those
 * defaults build on nextBits, so a subclass can change every draw by overriding either nextBits or
 * single rand* methods.
 */
package unnamed;

import kotlin.random.Random;

/**
 * A Kotlin Random whose draws go through the rand* methods, so that a subclass can serve them
 * from another generator.
 */
public abstract class NoiseSource extends Random {
    /**
     * The int argument is never read.
     */
    public NoiseSource(int unused) {
    }

    @Override
    public int nextInt() {
        return randInt();
    }

    @Override
    public int nextInt(int until) {
        return randIntBelow(until);
    }

    @Override
    public long nextLong() {
        return randLong();
    }

    @Override
    public boolean nextBoolean() {
        return randBoolean();
    }

    @Override
    public double nextDouble() {
        return randDouble();
    }

    @Override
    public float nextFloat() {
        return randFloat();
    }

    /**
     * Falls back to Random's own nextInt, which draws from nextBits, so a subclass that overrides
     * only nextBits still drives this value.
     */
    public int randInt() {
        return super.nextInt();
    }

    public int randIntBelow(int n) {
        return super.nextInt(n);
    }

    public long randLong() {
        return super.nextLong();
    }

    public boolean randBoolean() {
        return super.nextBoolean();
    }

    public double randDouble() {
        return super.nextDouble();
    }

    public float randFloat() {
        return super.nextFloat();
    }
}

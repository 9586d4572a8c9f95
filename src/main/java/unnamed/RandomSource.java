/*
 * Implements each NoiseSource method by delegating to the Random that a subclass supplies through
 * rng().
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends NoiseSource {
    public abstract Random rng();

    @Override
    public final int nextBits(int n) {
        // Keeps the top n bits of a random int; the mask -n >> 31 is 0 when n is 0, because a
        // shift by 32 acts as a shift by 0 in Java and would otherwise return all 32 bits.
        return rng().nextInt() >>> (32 - n) & -n >> 31;
    }

    @Override
    public final boolean randBoolean() {
        return rng().nextBoolean();
    }

    @Override
    public final double randDouble() {
        return rng().nextDouble();
    }

    @Override
    public final float randFloat() {
        return rng().nextFloat();
    }

    @Override
    public final int randInt() {
        return rng().nextInt();
    }

    @Override
    public final int randIntBelow(int n) {
        return rng().nextInt(n);
    }

    @Override
    public final long randLong() {
        return rng().nextLong();
    }

    public RandomSource() {
        super(0);
    }
}

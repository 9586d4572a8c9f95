package unnamed;

/**
 * Applies a fling delta through [animation] and [decayCalculator]; fails when a non-zero
 * delta arrives after the fling is no longer active.
 */
public final class FlingAnimation implements ScrollScope {
    public final DecayCalculator decayCalculator;

    public final ScrollAnimation animation;

    public FlingAnimation(final ScrollAnimation animation, final DecayCalculator decayCalculator) {
        super();
        this.animation = animation;
        this.decayCalculator = decayCalculator;
    }

    /**
     * @param delta the delta to apply
     * @return the consumed part of the delta
     */
    @Override
    public final float scrollBy(final float delta) {
        // Math.abs makes -0.0f count as zero, so it passes even when inactive. NaN counts as
        // non-zero and throws.
        if (Math.abs(delta) != 0.0f && !this.animation.flingActive.get()) {
            throw new CancelledException("The fling animation was cancelled", 0);
        }
        // The delta becomes an offset, is reversed, consumed with argument 2, reversed back and
        // returned as a float.
        final long l = this.animation.reverseDelta(this.animation.toOffset(delta));
        return this.animation.toFloat(this.animation.reverseConsumed(this.decayCalculator.consume(l, 2)));
    }
}

/*
 * Delays a wrapped animation delegate by offset nanoseconds. Before the offset it reports the
 * initial value and velocity unchanged. After the offset it forwards a play time shifted back by
 * the offset. The duration grows by the offset, isInfinite follows the delegate, and equality and
 * hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Delays [delegate] by [offset]. */
public final class OffsetDelegate implements DelegateBase {
    public final DelegateBase delegate;

    public final long offset;

    public OffsetDelegate(final DelegateBase delegate, final long offset) {
        super();
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final long getDurationNanos(final MotionVector initialValue, final MotionVector targetValue, final MotionVector initialVelocity) {
        // A delegate lasting 500 with an offset of 100 reports 600.
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final MotionVector getValue(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        // With offset 100, playTime 250 asks the delegate for time 150, while playTime 99 returns
        // initialValue.
        return (playTime < this.offset) ? initialValue : this.delegate.getValue(playTime - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final MotionVector getVelocity(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return (playTime < this.offset) ? initialVelocity : this.delegate.getVelocity(playTime - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof OffsetDelegate)) {
            return false;
        }
        if (((OffsetDelegate)o).offset != this.offset) {
            return false;
        }
        final DelegateBase delegate = this.delegate;
        final DelegateBase delegate2 = ((OffsetDelegate)o).delegate;
        return Intrinsics.areEqual(delegate2, delegate);
    }

    @Override
    public final int hashCode() {
        // The delegate hash is multiplied by 31 and the offset's Long.hashCode is added, covering
        // the same two fields that equals checks.
        return this.delegate.hashCode() * 31 + Long.hashCode(this.offset);
    }
}

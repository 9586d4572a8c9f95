// Stand-in for Compose's VectorizedSnapSpec: the value keeps its start until the delay (ms) is over,
// then jumps to the target.
package unnamed;

public final class ModeDelegate implements DelegateBase {
    /** In nanoseconds. */
    public final long delay;

    public ModeDelegate(int delayMillis) {
        this.delay = delayMillis * 1_000_000L;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return delay;
    }

    @Override
    public MotionVector getValue(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return playTime < delay ? initialValue : targetValue;
    }

    @Override
    public MotionVector getVelocity(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return initialVelocity;
    }
}

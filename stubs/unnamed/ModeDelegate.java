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
    public boolean isSupported() {
        return false;
    }

    @Override
    public long measure(r8 initialValue, r8 targetValue, r8 initialVelocity) {
        return delay;
    }

    @Override
    public r8 getValue(long playTime, r8 initialValue, r8 targetValue, r8 initialVelocity) {
        return playTime < delay ? initialValue : targetValue;
    }

    @Override
    public r8 getVelocity(long playTime, r8 initialValue, r8 targetValue, r8 initialVelocity) {
        return initialVelocity;
    }
}

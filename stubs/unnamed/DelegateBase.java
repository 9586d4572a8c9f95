// Stand-in for Compose's VectorizedAnimationSpec: an animation's value and velocity at a play time
// in nanoseconds, from its start value, target and start velocity.
package unnamed;

public interface DelegateBase extends FloatSpec {
    /** Whether the animation never ends. */
    boolean isInfinite();

    /** How long it runs, in nanoseconds. */
    long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector getValue(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector getVelocity(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);
}

// Stand-in for Compose's VectorizedAnimationSpec: an animation's value and velocity at a play time
// in nanoseconds, from its start value, target and start velocity.
package unnamed;

public interface DelegateBase extends FloatSpec {
    /** Whether the animation never ends. */
    boolean isSupported();

    /** How long it runs, in nanoseconds. */
    long measure(r8 initialValue, r8 targetValue, r8 initialVelocity);

    r8 getValue(long playTime, r8 initialValue, r8 targetValue, r8 initialVelocity);

    r8 getVelocity(long playTime, r8 initialValue, r8 targetValue, r8 initialVelocity);
}

// Stand-in for Compose's Animatable as its frames see it: the state it animates, kept within its
// bounds.
package unnamed;

public abstract class ValueBinding {
    public final MotionState holder;
    public float lowerBound = Float.NEGATIVE_INFINITY;
    public float upperBound = Float.POSITIVE_INFINITY;

    protected ValueBinding(MotionState holder) {
        this.holder = holder;
    }

    /** The value clamped to the bounds. */
    public static Object clampToBounds(ValueBinding binding, Object value) {
        return MathUtils.clamp((Float) value, binding.lowerBound, binding.upperBound);
    }
}

// Stand-in for Compose's Animatable: a value animated over frames, with its target and whether it
// runs.
package unnamed;

public final class AnimatedValue extends ValueBinding implements Animated {
    public final LayoutInput converter;
    public final MutableValue targetState;
    public final MutableValue running = StateKit.mutableStateOf(Boolean.FALSE);

    public AnimatedValue(Object initialValue, LayoutInput converter) {
        super(new MotionState(converter, initialValue, restingVector(converter, initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false));
        this.converter = converter;
        this.targetState = StateKit.mutableStateOf(initialValue);
    }

    private static MotionVector restingVector(LayoutInput converter, Object value) {
        final MotionVector vector = converter.toVector(value);
        vector.reset();
        return vector;
    }

    public MotionState getState() {
        return holder;
    }

    public Object getValue() {
        return holder.valueState.getValue();
    }

    @Override
    public Object current() {
        return getValue();
    }
}

// Stand-in for Compose's Animatable: a value animated over frames, with its target and whether it
// runs.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class AnimatedValue extends ValueBinding implements Animated {
    public final LayoutInput converter;
    public final MutableValue targetState;
    public final MutableValue running = StateKit.mutableStateOf(Boolean.FALSE);
    private Job run;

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

    /** Moves the value to [target] along [spring] from its present velocity, ending any run before. */
    public void animateTo(Object target, SpringSpec spring) {
        final Object velocity = ((NumberHolder) holder.velocity).value;
        if (run != null) {
            run.cancel(null);
        }
        final AnimationRun animation = new AnimationRun(this, velocity, new TargetAnimation(target, spring), Long.MIN_VALUE);
        // Launched on the main dispatcher and returns at once, unlike Compose's animateTo, which
        // suspends until the animation ends and returns its AnimationResult.
        run = CommonUtil.launch(CommonUtil.main, null, (Function2) (scope, cont) -> animation.invoke((Continuation) cont), 1);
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

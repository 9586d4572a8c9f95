// Stand-in for Compose's AnimationScope: one frame of a running animation.
package unnamed;

public final class FormState {
    public ValueField value;
    public MotionVector velocity;
    public long lastFrameTime;
    /** Whether the animation still runs. */
    public final MutableValue runningState = StateKit.mutableStateOf(Boolean.TRUE);
    /** Cancels the animation: it stops after this frame. */
    public final Runnable cancelAnimation = () -> runningState.setValue(Boolean.FALSE);
}

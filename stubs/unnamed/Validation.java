// Stand-in for Compose's AnimationScope.updateState: a frame's values go into the animation's state.
package unnamed;

public abstract class Validation {
    public static void updateState(FormState frame, MotionState target) {
        target.valueState.setValue(frame.value.getValue());
        target.velocity = frame.velocity.copy();
        target.lastFrameTime = frame.lastFrameTime;
        target.running = (Boolean) frame.runningState.getValue();
    }
}

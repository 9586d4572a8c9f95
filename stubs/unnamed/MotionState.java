// Stand-in for Compose's AnimationState (a value with its velocity and frame time) and Transition
// (tracks and child transitions that each frame moves on), which R8 merged into one class.
package unnamed;

import java.util.ArrayList;

public final class MotionState extends ControlBinding implements TransitionHandle {
    public final LayoutInput converter;
    public final MutableValue valueState;
    public MotionVector velocity;
    public long lastFrameTime;
    public boolean running;
    public final ArrayList<MotionTrack> tracks = new ArrayList<>();
    public final ArrayList<MotionState> children = new ArrayList<>();
    private long startTime = Long.MIN_VALUE;

    /** finishedTime is when an animation ended; the stand-in keeps none. */
    public MotionState(LayoutInput converter, Object value, MotionVector velocity, long lastFrameTime, long finishedTime, boolean running) {
        super(StateKit.mutableStateOf(value));
        this.converter = converter;
        this.valueState = displayState;
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.running = running;
    }

    /** A frame of the transition: the tracks take the time since its first frame. */
    public void onFrame(long frameTime) {
        if (startTime == Long.MIN_VALUE) {
            startTime = frameTime;
        }
        lastFrameTime = frameTime;
        for (MotionTrack track : tracks) {
            track.onPlayTime(frameTime - startTime);
        }
        for (MotionState child : children) {
            child.onFrame(frameTime);
        }
    }
}

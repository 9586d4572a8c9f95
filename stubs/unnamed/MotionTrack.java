// Stand-in for Compose's Transition.TransitionAnimationState: an animation a transition moves on.
package unnamed;

public interface MotionTrack {
    /** In nanoseconds since the transition's first frame. */
    void onPlayTime(long playTime);
}

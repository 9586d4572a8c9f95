// Stand-in for Compose's AnimationResult: the state an animation ended in, and why it ended.
package unnamed;

public final class AnimationResult {
    public final MotionState endState;
    public final EndReason endReason;

    public AnimationResult(MotionState endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}

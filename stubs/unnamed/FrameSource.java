// Stand-in for the afterFrame function Compose's UpdatableAnimationState runs after each frame.
package unnamed;

public interface FrameSource extends NoArgAction {
}

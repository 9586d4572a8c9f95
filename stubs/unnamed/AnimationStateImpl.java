// Stand-in for Compose's EnterExitTransitionModifierNode: the transition, animations and specs of
// an element that appears and disappears.
package unnamed;

/**
 * Only holds its parts; Compose's node also measures its content, animating size and offset.
 */
public final class AnimationStateImpl implements AnimationStateData {
    public TransitionHandle startPosition;
    public ChildAnimation startVelocity;
    public ChildAnimation targetPosition;
    public ChildAnimation targetVelocity;
    public EnterSpec decayCurve;
    public ExitSpec bounds;
    public NoArgAction overscroll;
    public LayerBlock direction;

    public AnimationStateImpl(TransitionHandle startPosition, ChildAnimation startVelocity, ChildAnimation targetPosition, ChildAnimation targetVelocity, EnterSpec decayCurve, ExitSpec bounds, NoArgAction overscroll, LayerBlock direction) {
        this.startPosition = startPosition;
        this.startVelocity = startVelocity;
        this.targetPosition = targetPosition;
        this.targetVelocity = targetVelocity;
        this.decayCurve = decayCurve;
        this.bounds = bounds;
        this.overscroll = overscroll;
        this.direction = direction;
    }
}

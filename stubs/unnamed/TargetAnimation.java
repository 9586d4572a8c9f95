// Stand-in for Compose's TargetBasedAnimation: an animation toward a target value.
package unnamed;

public final class TargetAnimation {
    public final Object targetValue;

    public TargetAnimation(Object targetValue) {
        this.targetValue = targetValue;
    }
}

// Stand-in for Compose's TargetBasedAnimation: an animation toward a target value along a spring.
package unnamed;

public final class TargetAnimation {
    public final Object targetValue;
    public final SpringSpec spring;

    public TargetAnimation(Object targetValue, SpringSpec spring) {
        this.targetValue = targetValue;
        this.spring = spring;
    }
}

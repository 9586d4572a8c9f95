// Stand-in for Compose's ModifierNodeElement: makes its node, or updates one made before.
package unnamed;

public abstract class AnimationStateBase {
    public abstract AnimationStateData createInstance();

    public abstract void applyTo(AnimationStateData node);
}

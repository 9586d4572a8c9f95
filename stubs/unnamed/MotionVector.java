// Stand-in for Compose's AnimationVector: the components an animation moves.
package unnamed;

public abstract class MotionVector {
    public abstract void reset();

    public abstract MotionVector copy();
}

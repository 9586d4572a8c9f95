// Stand-in for Compose's AnimationVector: the components an animation moves.
package unnamed;

public abstract class MotionVector implements r8 {
    public abstract void reset();

    public abstract MotionVector copy();
}

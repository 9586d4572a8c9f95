// Stand-in for Compose's AnimationVector as the vectorized specs pass it; MotionVector is the class.
package unnamed;

public interface r8 {
}

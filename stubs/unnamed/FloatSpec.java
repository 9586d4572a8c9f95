// Stand-in for Compose's VectorizedAnimationSpec of a Float as an animatable holds it; its members
// are DelegateBase's.
package unnamed;

public interface FloatSpec {
}

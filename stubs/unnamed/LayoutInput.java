// Stand-in for Compose's TwoWayConverter: a value as an animation vector.
package unnamed;

public interface LayoutInput {
    MotionVector toVector(Object value);
}

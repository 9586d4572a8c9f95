// Stand-in for Compose's Transition as an enter/exit element holds it; MotionState is the class.
package unnamed;

public interface TransitionHandle {
}

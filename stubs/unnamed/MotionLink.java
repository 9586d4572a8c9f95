// Stand-in for Compose's Transition.DeferredAnimation under the name CallbackRunner gives it.
package unnamed;

public interface MotionLink extends ChildAnimation {
}

// Stand-in for the state whose value an animation's frames show (Compose's AnimationState, as
// Animatable.runAnimation updates it).
package unnamed;

public abstract class ControlBinding {
    public final MutableValue displayState;

    protected ControlBinding(MutableValue displayState) {
        this.displayState = displayState;
    }
}

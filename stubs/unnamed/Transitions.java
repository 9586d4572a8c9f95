// Stand-in for Compose's fadeIn and fadeOut with their defaults: from and to alpha 0.
package unnamed;

public abstract class Transitions {
    public static EnterSpec fadeIn(Object spec, int mask) {
        return new EnterSpec(new TransitionData(0f, null, null, null, null, 0));
    }

    public static ExitSpec fadeOut() {
        return new ExitSpec(new TransitionData(0f, null, null, null, null, 0));
    }
}

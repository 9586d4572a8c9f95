// Stand-in for the class that holds that default of Compose's pointerInput.
package unnamed;

public abstract class PointerInput {
    public static final PointerConfig DEFAULT = new PointerConfig();
}

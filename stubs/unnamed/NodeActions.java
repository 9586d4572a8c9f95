// Stand-in for Compose's SemanticsActions.
package unnamed;

public abstract class NodeActions {
    public static final PropertyKey ON_CLICK = new PropertyKey();
}

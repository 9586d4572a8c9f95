// Stand-in for Compose's semantics modifier: [properties] sets the node's semantics (on a
// NodeConfig) each time the node takes the modifier.
package unnamed;

public final class ActionElement extends UiModifier {
    public final Action properties;
    public final boolean merge;

    public ActionElement(Action properties, boolean merge) {
        this.properties = properties;
        this.merge = merge;
    }
}

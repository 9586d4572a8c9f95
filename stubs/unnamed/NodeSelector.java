// Stand-in for Compose's traversal-index selector: a node's traversalIndex semantics, 0 if unset.
package unnamed;

public final class NodeSelector {
    public static final NodeSelector TRAVERSAL_KEY = new NodeSelector();

    public float select(UiNode node) {
        final Object value = node.config.values.lookup(NodeProperties.TRAVERSAL_INDEX);
        return value == null ? 0f : (Float) value;
    }
}

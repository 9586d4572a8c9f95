// Stand-in for ComposeUiNode's constructor and setters.
package unnamed;

/**
 * The node check has an empty body, so it verifies nothing.
 */
public abstract class NodeSetters {
    public static final NodeConstructor create = UiNode::new;
    public static final NodeSetter setMeasurePolicy = (node, value) -> ((UiNode) node).measurePolicy = (MeasurePolicy) value;
    public static final NodeSetter setLocals = (node, value) -> ((UiNode) node).locals = (LocalMap) value;
    public static final NodeSetter setKeyHash = (node, value) -> ((UiNode) node).keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> ((UiNode) node).setModifier((UiModifier) value);
    public static final NodeCheck verifyNode = node -> {
    };
}

// Stand-in for Compose's SemanticsProperties.
package unnamed;

/**
 * Keys here carry no name or merge policy, unlike Compose's SemanticsPropertyKey.
 */
public abstract class NodeProperties {
    public static final PropertyKey TRAVERSAL_INDEX = new PropertyKey();
    public static final PropertyKey DESCRIPTION = new PropertyKey();
    public static final PropertyKey TRAVERSAL_GROUP = new PropertyKey();
}

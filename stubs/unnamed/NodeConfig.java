// Stand-in for Compose's SemanticsConfiguration: the semantics set on a node.
package unnamed;

public final class NodeConfig implements Builder {
    public final MutableKeyMap values = new MutableKeyMap();

    @Override
    public void set(PropertyKey key, Object value) {
        values.put(key, value);
    }
}

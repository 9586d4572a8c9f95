// Stand-in for a Compose node property setter: (node, value).
package unnamed;

public interface NodeSetter {
    void invoke(Object node, Object value);
}

// Stand-in for Compose's SemanticsPropertyReceiver: takes the semantics of a node.
package unnamed;

public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}

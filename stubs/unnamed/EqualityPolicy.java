// Stand-in for Compose's SnapshotMutationPolicy: when a new state value counts as a change.
package unnamed;

public interface EqualityPolicy {
    boolean matches(Object a, Object b);
}

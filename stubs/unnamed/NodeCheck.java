// Stand-in for Compose's node reconcile step.
package unnamed;

public interface NodeCheck {
    void invoke(Object node);
}

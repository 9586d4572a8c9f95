// Stand-in for Compose's traversal comparator chain: the given order, ties broken by node id.
package unnamed;

import java.util.Comparator;

public final class NodeOrderComparator implements Comparator {
    public final Comparator inner;

    public NodeOrderComparator(Comparator inner) {
        this.inner = inner;
    }

    @Override
    public int compare(Object a, Object b) {
        final int order = inner.compare(a, b);
        return order != 0 ? order : Integer.compare(((UiNode) a).id, ((UiNode) b).id);
    }
}

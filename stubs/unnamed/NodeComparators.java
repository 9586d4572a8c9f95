// Stand-in for the geometry comparators of Compose's semantics traversal: nodes left to right
// (right to left for Rtl), then top to bottom; rows (a ValuePair of Bounds and members) top down.
package unnamed;

import java.util.Comparator;

public final class NodeComparators implements Comparator {
    public static final NodeComparators LTR_ORDER = new NodeComparators(0);
    public static final NodeComparators RTL_ORDER = new NodeComparators(1);
    public static final NodeComparators ROW_ORDER = new NodeComparators(2);
    public final int kind;

    private NodeComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            final Bounds p = (Bounds) ((ValuePair) a).first;
            final Bounds q = (Bounds) ((ValuePair) b).first;
            final int byTop = Float.compare(p.top, q.top);
            return byTop != 0 ? byTop : Float.compare(p.bottom, q.bottom);
        }
        final Bounds p = ((UiNode) a).bounds();
        final Bounds q = ((UiNode) b).bounds();
        final int across = kind == 0 ? Float.compare(p.left, q.left) : Float.compare(q.right, p.right);
        if (across != 0) {
            return across;
        }
        final int byTop = Float.compare(p.top, q.top);
        if (byTop != 0) {
            return byTop;
        }
        final int byBottom = Float.compare(p.bottom, q.bottom);
        return byBottom != 0 ? byBottom : kind == 0 ? Float.compare(p.right, q.right) : Float.compare(q.left, p.left);
    }
}

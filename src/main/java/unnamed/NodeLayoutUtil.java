/*
 * Orders UI nodes for traversal. collectLeaves walks the tree and gathers nodes that pass accept
 * and are either targets or traversal groups. For each group it calls buildRows on the group's
 * children, so members are ordered separately and stored by id in an IdMap. buildRows bands the
 * gathered nodes into rows by vertical overlap, then sorts the rows, sorts within each row by
 * layout direction and re-sorts by the traversal key. Last, it splices each group's ordered
 * members in after the group node, or in its place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NodeLayoutUtil {
    // Index 0 is used for right-to-left layouts, index 1 for left-to-right
    public static final Comparator[] SORT_COMPARATORS;
    /**
     * Selector used by buildRows for the final sort of the row-ordered list.
     */
    public static final NodeSelector ORDER_SELECTOR;

    static {
        Comparator[] comparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            // Index 0 wraps the right-to-left base order and index 1 the left-to-right one, each
            // inside two NodeOrderComparator layers.
            NodeComparators base = i == 0 ? NodeComparators.RTL_ORDER : NodeComparators.LTR_ORDER;
            NodeOrderComparator inner = new NodeOrderComparator(base);
            comparators[i] = new NodeOrderComparator(inner);
        }
        SORT_COMPARATORS = comparators;
        ORDER_SELECTOR = NodeSelector.TRAVERSAL_KEY;
    }

    // Groups nodes into rows by vertical overlap, orders each row horizontally and expands traversal groups in place
    public static final ArrayList buildRows(UiNode parent, NodeFilter accept, NodeFilter isTarget, List nodes) {
        IdMap groups = new IdMap();
        ArrayList collected = new ArrayList<>();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((UiNode) nodes.get(i), collected, accept, isTarget, groups);
        }
        // Rtl gives rtl = 1 and so comparator index 0; any other direction gives rtl = 0 and index
        // 1.
        int rtl = parent.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList<>(collected.size() / 2);
        int last = collected.size() - 1;
        for (int n = 0; n <= last; n++) {
            UiNode current = (UiNode) collected.get(n);
            placed: {
                // The first node always opens a row; later nodes scan the rows from the first and
                // join the first one they overlap vertically.
                if (n != 0) {
                    float top = current.bounds().top;
                    float bottom = current.bounds().bottom;
                    // A node with zero or negative height never joins a row, and a row whose band
                    // has become empty accepts no further nodes.
                    int isEmpty = top >= bottom ? 1 : 0;
                    int lastRow = rows.size() - 1;
                    for (int r = 0; r <= lastRow; r++) {
                        Bounds rowBounds = (Bounds) ((ValuePair) rows.get(r)).first;
                        float rowTop = rowBounds.top;
                        float rowBottom = rowBounds.bottom;
                        // Overlap means the larger top lies above the smaller bottom: a row
                        // spanning 0 to 100 accepts a node spanning 50 to 150.
                        if (isEmpty == 0 && (rowTop >= rowBottom ? 1 : 0) == 0 && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                            float left = Math.max(rowBounds.left, 0.0F);
                            // The row band narrows to the vertical intersection, so the example
                            // row becomes 50 to 100 and later nodes must overlap that narrower
                            // band; the left edge is floored at 0 and the right edge kept.
                            float mergedTop = Math.max(rowBounds.top, top);
                            float right = Math.min(rowBounds.right, Float.POSITIVE_INFINITY);
                            float mergedBottom = Math.min(rowBottom, bottom);
                            Bounds merged = new Bounds(left, mergedTop, right, mergedBottom);
                            Object members = ((ValuePair) rows.get(r)).second;
                            rows.set(r, new ValuePair(merged, members));
                            ((List) ((ValuePair) rows.get(r)).second).add(current);
                            break placed;
                        }
                    }
                }
                // A node that overlaps no row starts its own row with its own bounds and a mutable
                // one-element member list.
                Bounds bounds = current.bounds();
                UiNode[] single = {current};
                ArrayCollection singleCollection = new ArrayCollection(single, true);
                ArrayList members = new ArrayList<>(singleCollection);
                rows.add(new ValuePair(bounds, members));
            }
        }
        CollectionsKt.sortWith(rows, NodeComparators.ROW_ORDER);
        ArrayList ordered = new ArrayList<>();
        Comparator comparator = SORT_COMPARATORS[rtl ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            ValuePair row = (ValuePair) rows.get(i);
            CollectionsKt.sortWith((List) row.second, comparator);
            ordered.addAll((Collection) row.second);
        }
        NodeSelector selector = ORDER_SELECTOR;
        // Kotlin's sortWith is stable, so nodes that the selector comparator ranks equal keep
        // their row order.
        CollectionsKt.sortWith(ordered, new SelectorComparator(1, selector));
        int index = 0;
        // The size is read again on each pass because group members are spliced into the list.
        while (index <= ordered.size() - 1) {
            List groupMembers = (List) groups.get(((UiNode) ordered.get(index)).id);
            if (groupMembers != null) {
                // A group node that is not itself a target is replaced by its members
                if (!(Boolean) isTarget.apply(ordered.get(index))) {
                    ordered.remove(index);
                } else {
                    index++;
                }
                // Members go where the group stood, or just after it when it is kept, and index
                // jumps past them; they were already ordered and expanded by the recursive
                // buildRows call.
                ordered.addAll(index, groupMembers);
                index += groupMembers.size();
                continue;
            }
            index++;
        }
        return ordered;
    }

    public static final void collectLeaves(UiNode node, ArrayList out, NodeFilter accept, NodeFilter isTarget, IdMap groups) {
        NodeConfig config = node.config;
        PropertyKey groupKey = NodeProperties.TRAVERSAL_GROUP;
        Object value = config.values.lookup(groupKey);
        // A node without the TRAVERSAL_GROUP property counts as not a group.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        // A node is collected only if it passes accept and is either a group or a target.
        if ((isGroup || (Boolean) isTarget.apply(node)) && (Boolean) accept.apply(node)) {
            out.add(node);
        }
        if (isGroup) {
            // A group's subtree is not flattened into out; its children are ordered by a recursive
            // buildRows and stored under the group's id for buildRows to splice in.
            groups.put(node.id, buildRows(node, accept, isTarget, UiNode.childrenOf(7, node)));
            return;
        }
        // Children of a non-group node are collected into the same list, so targets under plain
        // containers end up at the same level.
        List children = UiNode.childrenOf(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((UiNode) children.get(i), out, accept, isTarget, groups);
        }
    }
}

// Stand-in for the shared part of Compose's Row and Column measure policies: children one after
// the other along the main axis, weighted children sharing what the others leave.
package unnamed;

import java.util.ArrayList;
import java.util.List;

abstract class LinePolicy implements MeasurePolicy {
    /** -1 packs the children at the start of the main axis, 0 in the middle, 1 at the end. */
    final float bias;
    final float spacing;
    final boolean vertical;

    LinePolicy(float bias, float spacing, boolean vertical) {
        this.bias = bias;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    /** The cross-axis position of an item of [size] in [space]. */
    abstract int cross(int size, int space);

    @Override
    public MeasureResult measure(LayoutScope scope, List<Measurable> children, Constraints c) {
        final int maxMain = vertical ? c.maxHeight : c.maxWidth;
        final int maxCross = vertical ? c.maxWidth : c.maxHeight;
        final int gap = scope.roundToPx(spacing);
        final PlacedItem[] items = new PlacedItem[children.size()];
        int used = Math.max(0, children.size() - 1) * gap;
        float totalWeight = 0f;
        for (int i = 0; i < items.length; i++) {
            final WeightModifier weight = children.get(i).weight();
            if (weight != null) {
                totalWeight += weight.weight;
                continue;
            }
            final int left = maxMain == Constraints.INF ? Constraints.INF : Math.max(0, maxMain - used);
            items[i] = children.get(i).measure(box(0, left, 0, maxCross));
            used += main(items[i]);
        }
        final int remaining = maxMain == Constraints.INF ? 0 : Math.max(0, maxMain - used);
        for (int i = 0; i < items.length; i++) {
            final WeightModifier weight = children.get(i).weight();
            if (weight != null) {
                // Each share is rounded on its own. With 100 px left and three equal weights, each
                // child gets 33 and 1 px goes unused. Compose's Row and Column give such leftover
                // pixels to the weighted children.
                final int share = Math.round(remaining * weight.weight / totalWeight);
                items[i] = children.get(i).measure(box(weight.fill ? share : 0, share, 0, maxCross));
                used += main(items[i]);
            }
        }
        int crossSize = vertical ? c.minWidth : c.minHeight;
        for (PlacedItem item : items) {
            crossSize = Math.max(crossSize, vertical ? item.width : item.height);
        }
        final int width = vertical ? c.constrainWidth(crossSize) : c.constrainWidth(used);
        final int height = vertical ? c.constrainHeight(used) : c.constrainHeight(crossSize);
        final int total = used;
        return scope.layout(width, height, (Callback) placer -> {
            int at = Math.round(((vertical ? height : width) - total) * (1f + bias) / 2f);
            for (PlacedItem item : items) {
                final int across = cross(vertical ? item.width : item.height, vertical ? width : height);
                PlacementScope.place((PlacementScope) placer, item, vertical ? across : at, vertical ? at : across);
                at += main(item) + gap;
            }
            return null;
        });
    }

    private int main(PlacedItem item) {
        return vertical ? item.height : item.width;
    }

    private Constraints box(int minMain, int maxMain, int minCross, int maxCross) {
        return vertical ? new Constraints(minCross, maxCross, minMain, maxMain) : new Constraints(minMain, maxMain, minCross, maxCross);
    }
}

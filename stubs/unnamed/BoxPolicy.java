// Stand-in for Compose's Box measure policy: children stacked, each placed by the alignment.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxPolicy implements MeasurePolicy {
    public final Alignment alignment;
    /** Whether the incoming minimum size also binds the children. */
    public final boolean propagateMin;

    public BoxPolicy(Alignment alignment, boolean propagateMin) {
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List<Measurable> children, Constraints constraints) {
        final Constraints inner = propagateMin ? constraints : constraints.loose();
        final ArrayList<PlacedItem> items = new ArrayList<>();
        int width = constraints.minWidth;
        int height = constraints.minHeight;
        // Compose's Box measures matchParentSize children later, at the box's size; here all go
        // first.
        for (Measurable child : children) {
            final PlacedItem item = child.measure(inner);
            items.add(item);
            width = Math.max(width, item.width);
            height = Math.max(height, item.height);
        }
        final int w = constraints.constrainWidth(width);
        final int h = constraints.constrainHeight(height);
        return scope.layout(w, h, (Callback) placer -> {
            for (PlacedItem item : items) {
                // Always Ltr; Compose's Box aligns by the layout's direction, mirroring start and
                // end in RTL.
                final long at = alignment.align((long) item.width << 32 | item.height & 0xffffffffL, (long) w << 32 | h & 0xffffffffL, LayoutDirection.Ltr);
                PlacementScope.place((PlacementScope) placer, item, (int) (at >> 32), (int) at);
            }
            return null;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment == alignment && ((BoxPolicy) other).propagateMin == propagateMin;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMin);
    }
}

// Stand-in for Compose's FillElement: take a fraction of the largest width, height or both.
package unnamed;

public final class FillModifier extends UiModifier implements UiModifier.LayoutStep {
    public final boolean horizontal;
    public final boolean vertical;

    public FillModifier(boolean horizontal, boolean vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints c) {
        // No fraction here: the full bound is always taken, as Compose does for fraction 1.
        final boolean w = horizontal && c.maxWidth != Constraints.INF;
        final boolean h = vertical && c.maxHeight != Constraints.INF;
        final PlacedItem item = inner.measure(new Constraints(w ? c.maxWidth : c.minWidth, c.maxWidth, h ? c.maxHeight : c.minHeight, c.maxHeight));
        return scope.layout(item.width, item.height, (Callback) placer -> {
            PlacementScope.place((PlacementScope) placer, item, 0, 0);
            return null;
        });
    }
}

// Stand-in for Compose's SizeElement: a width and/or height in dp (NaN = as the content needs),
// kept within what the parent allows.
package unnamed;

public final class SizeModifier extends UiModifier implements UiModifier.LayoutStep {
    public final float width;
    public final float height;

    public SizeModifier(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints c) {
        int minW = c.minWidth;
        int maxW = c.maxWidth;
        int minH = c.minHeight;
        int maxH = c.maxHeight;
        if (!Float.isNaN(width)) {
            minW = maxW = c.constrainWidth(scope.roundToPx(width));
        }
        if (!Float.isNaN(height)) {
            minH = maxH = c.constrainHeight(scope.roundToPx(height));
        }
        final PlacedItem item = inner.measure(new Constraints(minW, maxW, minH, maxH));
        return scope.layout(item.width, item.height, (Callback) placer -> {
            PlacementScope.place((PlacementScope) placer, item, 0, 0);
            return null;
        });
    }
}

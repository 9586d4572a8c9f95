// Stand-in for Compose's PaddingElement, in dp.
package unnamed;

/**
 * Negative padding passes here, where Compose's padding rejects it, and start always sits on the
 * left, where Compose mirrors it for right-to-left layouts.
 */
public final class PaddingModifier extends UiModifier implements UiModifier.LayoutStep {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints c) {
        final int left = scope.roundToPx(start);
        final int up = scope.roundToPx(top);
        final int dx = left + scope.roundToPx(end);
        final int dy = up + scope.roundToPx(bottom);
        final PlacedItem item = inner.measure(c.inset(dx, dy));
        return scope.layout(c.constrainWidth(item.width + dx), c.constrainHeight(item.height + dy), (Callback) placer -> {
            PlacementScope.place((PlacementScope) placer, item, left, up);
            return null;
        });
    }
}

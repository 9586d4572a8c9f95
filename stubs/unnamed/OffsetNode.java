// Stand-in for Compose's OffsetPxNode (Modifier.offset { IntOffset }): the content placed at the
// offset that [offset] gives at each placement, through CallbackRunner mode 13.
package unnamed;

public final class OffsetNode extends UiModifier implements UiModifier.LayoutStep {
    public final Callback offset;
    public final boolean rtlAware;

    public OffsetNode(Callback offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints constraints) {
        final PlacedItem item = inner.measure(constraints);
        return scope.layout(item.width, item.height, new CallbackRunner(13, this, item));
    }
}

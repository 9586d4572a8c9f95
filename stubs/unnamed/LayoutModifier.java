// Stand-in for Compose's Modifier.layout { measurable, constraints -> }: [block] gets the scope,
// the wrapped content and the constraints, and gives the MeasureResult.
package unnamed;

public final class LayoutModifier extends UiModifier implements UiModifier.LayoutStep {
    public final ContinuationFunction block;

    public LayoutModifier(ContinuationFunction block) {
        this.block = block;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints constraints) {
        return (MeasureResult) block.invoke(scope, inner, constraints);
    }
}

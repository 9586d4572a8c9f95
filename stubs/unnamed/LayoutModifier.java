// Stand-in for Compose's Modifier.layout { measurable, constraints -> }: [block] gets the scope,
// the wrapped content and the constraints, and gives the MeasureResult.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifier extends UiModifier implements UiModifier.LayoutStep {
    public final Function3<Object, Object, Object, Object> block;

    public LayoutModifier(Function3<Object, Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints constraints) {
        return (MeasureResult) block.invoke(scope, inner, constraints);
    }
}

// Stand-in for Compose's Spacer: empty space of the size its modifier gives.
package unnamed;

import java.util.List;

public abstract class Spacers {
    private static final MeasurePolicy POLICY = (LayoutScope scope, List<Measurable> children, Constraints c) ->
            scope.layout(c.minWidth, c.minHeight, null);

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Layouts.node(composer, POLICY, modifier, null);
    }
}

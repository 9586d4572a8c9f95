// Stand-in for Compose's MeasurePolicy: sizes a node from its children.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(LayoutScope scope, List<Measurable> children, Constraints constraints);
}

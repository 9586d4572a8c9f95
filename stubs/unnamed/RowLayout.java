// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public abstract class RowLayout {
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        // This builds a new policy on each call, where Compose remembers one per arrangement and
        // alignment.
        return new RowPolicy(arrangement, alignment);
    }
}

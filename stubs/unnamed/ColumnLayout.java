// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public abstract class ColumnLayout {
    /**
     * Composer ignored, unlike Compose.
     */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}

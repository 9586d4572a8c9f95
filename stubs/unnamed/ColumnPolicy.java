// Stand-in for Compose's Column measure policy.
package unnamed;


public final class ColumnPolicy extends LinePolicy {
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement.bias, arrangement.spacing, true);
        this.alignment = alignment;
    }

    @Override
    int cross(int size, int space) {
        // Always left to right, unlike Compose's Column.
        return alignment.align(size, space, LayoutDirection.Ltr);
    }
}

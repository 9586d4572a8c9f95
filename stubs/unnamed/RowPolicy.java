// Stand-in for Compose's Row measure policy.
package unnamed;

/**
 * Cross-axis offsets come from the alignment alone.
 */
public final class RowPolicy extends LinePolicy {
    public final VerticalAlignment alignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement.bias, arrangement.spacing, false);
        this.alignment = alignment;
    }

    @Override
    int cross(int size, int space) {
        return alignment.align(size, space);
    }
}

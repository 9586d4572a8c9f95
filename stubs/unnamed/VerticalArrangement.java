// Stand-in for Compose's Arrangement.Vertical: where children sit along a column, and the gap.
package unnamed;

public final class VerticalArrangement {
    /** -1 top, 0 centre, 1 bottom. */
    public final float bias;
    /** The gap between children, in dp. */
    public final float spacing;

    public VerticalArrangement(float bias, float spacing) {
        this.bias = bias;
        this.spacing = spacing;
    }
}

// Stand-in for Compose's Arrangement.Horizontal: where children sit along a row, and the gap.
package unnamed;

public final class HorizontalArrangement {
    /** -1 start, 0 centre, 1 end. */
    public final float bias;
    /** The gap between children, in dp. */
    public final float spacing;

    public HorizontalArrangement(float bias, float spacing) {
        this.bias = bias;
        this.spacing = spacing;
    }
}

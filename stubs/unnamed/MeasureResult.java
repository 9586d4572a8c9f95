// Stand-in for Compose's MeasureResult: a size and how to place the children in it.
package unnamed;

public final class MeasureResult {
    public final int width;
    public final int height;
    /** Called with the PlacementScope. */
    public final Action placement;

    public MeasureResult(int width, int height, Action placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}

// Stand-in for Compose's DraggableAnchorsNode: places its content at the draggable state's offset
// along one axis.
package unnamed;

public final class ScrollController {
    public final ScrollMetrics metrics;
    public final Orientation orientation;

    public ScrollController(ScrollMetrics metrics, Orientation orientation) {
        this.metrics = metrics;
        this.orientation = orientation;
    }
}

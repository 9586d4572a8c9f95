// Stand-in for a drag handler's last pointer position.
package unnamed;

public final class DragTracker {
    public PackedOffset lastPosition;
}

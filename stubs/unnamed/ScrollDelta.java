// Stand-in for Compose's DragEvent.DragDelta: a drag's movement, and whether its direction is
// reversed.
package unnamed;

public final class ScrollDelta {
    public final long offset;
    public final boolean reversed;

    public ScrollDelta(long offset, boolean reversed) {
        this.offset = offset;
        this.reversed = reversed;
    }
}

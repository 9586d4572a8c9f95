// Stand-in for Compose's PointerInputScope with its tap and drag detectors. Positions are
// PackedOffsets in pixels of the element's own space.
package unnamed;

public interface PointerScope {
    /** [onTap] gets the position of a tap. */
    void onTap(Action onTap);

    /** [onStart] gets where the drag began, [onDrag] each move as a delta, [onEnd] null. */
    void onDrag(Action onStart, Action onDrag, Action onEnd);
}

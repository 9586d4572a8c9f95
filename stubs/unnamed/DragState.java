// Stand-in for the distance a drag has moved since its start.
package unnamed;

public final class DragState {
    public float distance;
}

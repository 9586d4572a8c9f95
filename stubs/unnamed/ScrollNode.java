// Stand-in for Compose's DraggableNode as its drag reads it: the axis it drags along.
package unnamed;

public final class ScrollNode {
    public final Orientation orientation;

    public ScrollNode(Orientation orientation) {
        this.orientation = orientation;
    }
}

// Stand-in for Compose's TextStyle: its span style ([context]) and its colour.
package unnamed;

public final class Node {
    public final RenderContext context;

    public Node(RenderContext context) {
        this.context = context;
    }

    /** No colour is set, so text paints in the paint's default, black. */
    public long fallbackColor() {
        return Color.DARK;
    }
}

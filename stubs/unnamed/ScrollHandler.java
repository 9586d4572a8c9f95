// Stand-in for Compose's draggable state holder: the scroll state a drag moves.
package unnamed;

public final class ScrollHandler {
    public final ScrollState state;

    public ScrollHandler(ScrollState state) {
        this.state = state;
    }
}

// Stand-in for Compose's pointer input node: the listeners of one pointer element, and the size
// and host position of the space it covers.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerNode implements PointerScope {
    public final PointerInputEventHandler handler;
    /** Width high, height low, in pixels. */
    public long size;
    public float originX;
    public float originY;
    public Action tap;
    public Action dragStart;
    public Action drag;
    public Action dragEnd;
    private boolean installed;

    public PointerNode(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onTap(Action onTap) {
        tap = onTap;
    }

    @Override
    public void onDrag(Action onStart, Action onDrag, Action onEnd) {
        dragStart = onStart;
        drag = onDrag;
        dragEnd = onEnd;
    }

    /** Lets the handler register its listeners, once. */
    public PointerNode ready() {
        if (!installed) {
            installed = true;
            handler.install(this);
        }
        return this;
    }
}

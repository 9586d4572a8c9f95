// Stand-in for Compose's SuspendPointerInputElement (Modifier.pointerInput(key1, key2, block)).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Objects;

public final class PointerInputElement extends UiModifier implements UiModifier.PointerStep {
    public final Object key1;
    public final Object key2;
    public final PointerNode node;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.node = new PointerNode(handler);
    }

    @Override
    public PointerNode pointerNode() {
        // The handler registers listeners once, on the first call, rather than running as
        // Compose's suspending pointer block.
        return node.ready();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInputElement && Objects.equals(((PointerInputElement) other).key1, key1)
                && Objects.equals(((PointerInputElement) other).key2, key2) && ((PointerInputElement) other).node.handler == node.handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, node.handler);
    }
}

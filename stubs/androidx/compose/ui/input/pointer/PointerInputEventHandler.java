// Stand-in for Compose's PointerInputEventHandler: the block of Modifier.pointerInput. Here it
// registers its tap and drag listeners on the scope once, and the host feeds them touch events.
package androidx.compose.ui.input.pointer;

import unnamed.PointerScope;

public interface PointerInputEventHandler {
    void install(PointerScope scope);
}

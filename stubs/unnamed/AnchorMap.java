// Stand-in for Compose's DraggableAnchors: the offset of each anchored value.
package unnamed;

import java.util.HashMap;

public final class AnchorMap extends HashMap<Object, Float> {
    /** NaN for a value without an anchor. */
    public float offsetFor(Object value) {
        final Float offset = get(value);
        return offset == null ? Float.NaN : offset;
    }
}

// Stand-in for Compose's AnchoredDraggableState: an offset that settles on one of its anchors.
package unnamed;

import java.util.Map;

public final class ScrollMetrics {
    private final AnchorMap anchors = new AnchorMap();
    /** The value whose anchor the offset goes to. */
    public final MutableValue target;
    /** In pixels; NaN until it is placed. */
    public float offset = Float.NaN;

    public ScrollMetrics(Object initialValue) {
        this.target = StateKit.mutableStateOf(initialValue);
    }

    public AnchorMap offsetMapping() {
        return anchors;
    }

    public float value() {
        return offset;
    }

    public float currentOffset() {
        return value();
    }

    /** Goes to the nearest anchor; with a velocity, to the nearest one it points at. */
    public void settle(float velocity) {
        Object nearest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> anchor : anchors.entrySet()) {
            final float ahead = anchor.getValue() - offset;
            if (ahead * velocity >= 0f && Math.abs(ahead) < distance) {
                nearest = anchor.getKey();
                distance = Math.abs(ahead);
            }
        }
        if (nearest != null) {
            offset = anchors.get(nearest);
            target.setValue(nearest);
        }
    }
}

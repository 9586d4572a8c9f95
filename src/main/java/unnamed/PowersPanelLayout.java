package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Places the powers panel by its button: its end at the button's end, above the button where it
 * fits, else below, and always [margin] inside the space. Sizes are in pixels.
 */
public final class PowersPanelLayout implements Function3<Object, Object, Object, Object> {
    public final float buttonSize;
    public final float height;
    public final float width;
    public final float margin;
    public final MutableValue position;

    public PowersPanelLayout(float buttonSize, float height, float width, float margin, MutableValue position) {
        this.buttonSize = buttonSize;
        this.height = height;
        this.width = width;
        this.margin = margin;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object content, Object constraints) {
        final PlacedItem panel = ((Measurable) content).measure(new Constraints(0, (int) (width - 2 * margin), 0, (int) (height - 2 * margin)));
        final long at = ((PackedOffset) position.getValue()).packed;
        final float above = PackedOffset.y(at) - margin - panel.height;
        final float y = above >= margin ? above : Math.min(PackedOffset.y(at) + buttonSize + margin, height - margin - panel.height);
        final float x = MathUtils.clamp(PackedOffset.x(at) + buttonSize - panel.width, margin, width - margin - panel.width);
        return ((LayoutScope) scope).layout((int) width, (int) height, (Callback) placer -> {
            PlacementScope.place((PlacementScope) placer, panel, Math.round(x), Math.round(y));
            return null;
        });
    }
}

// Stand-in for Compose's verticalScroll: the content measured as tall as it wants and shown from
// the position, clipped to its box; each drag delta scrolls it through CallbackRunner mode 17, and a release flings
// it with the drag's speed (DurationAccumulator, FlingAnimation).
package unnamed;

import android.os.SystemClock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollModifier extends UiModifier implements UiModifier.LayoutStep, UiModifier.DrawStep, UiModifier.PointerStep {
    public final ScrollPosition position;
    public final PointerNode node;
    /** The drag's last speed, pixels a second, and when it was taken. */
    private float speed;
    private long at;

    public ScrollModifier(ScrollPosition position) {
        this.position = position;
        final ScrollAnimation logic = position.logic;
        this.node = new PointerNode(scope -> scope.onDrag((Callback) start -> {
            logic.flingActive.set(false);
            speed = 0f;
            at = SystemClock.uptimeMillis();
            return null;
        }, (Callback) delta -> {
            final long packed = ((PackedOffset) delta).packed;
            final long now = SystemClock.uptimeMillis();
            if (now > at) {
                speed = PackedOffset.y(packed) * 1000f / (now - at);
                at = now;
            }
            return new CallbackRunner(17, new DecayCalculator(logic), logic).apply(new ScrollDelta(packed, false));
        }, (Callback) end -> {
            final PackedVector velocity = new PackedVector(PackedOffset.pack(0f, speed));
            final DurationAccumulator fling = new DurationAccumulator(logic);
            return CommonUtil.launch(CommonUtil.main, null, (Function2) (s, cont) -> fling.invoke(velocity, (Continuation) cont), 1);
        }));
    }

    @Override
    public MeasureResult measure(LayoutScope scope, Measurable inner, Constraints c) {
        final PlacedItem item = inner.measure(new Constraints(c.minWidth, c.maxWidth, 0, Constraints.INF));
        final int height = c.constrainHeight(item.height);
        position.max = item.height - height;
        // Back within the new most, if the content shrank.
        position.scrollBy(0f);
        return scope.layout(c.constrainWidth(item.width), height, (Callback) placer -> {
            PlacementScope.place((PlacementScope) placer, item, 0, -Math.round((Float) position.value.getValue()));
            return null;
        });
    }

    /** Only the part in view shows. */
    @Override
    public void draw(ContentDrawer scope) {
        scope.target.save();
        scope.target.clipRect(0f, 0f, scope.width, scope.height);
        scope.drawContent();
        scope.target.restore();
    }

    @Override
    public PointerNode pointerNode() {
        return node.ready();
    }
}

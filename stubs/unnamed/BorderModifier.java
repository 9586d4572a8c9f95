// Stand-in for Compose's border(width, color, shape): a ring of the shape drawn over the content,
// through CallbackRunner mode 3.
package unnamed;

import android.graphics.Path;

public final class BorderModifier extends UiModifier implements UiModifier.DrawStep {
    public final float width;
    public final long color;
    public final RoundShape shape;

    public BorderModifier(float width, long color, RoundShape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(ContentDrawer scope) {
        final float w = scope.density.toPx(width);
        final Path ring = shape.outline(scope.width, scope.height, scope.density);
        final Path inside = shape.outline(scope.width - 2 * w, scope.height - 2 * w, scope.density);
        inside.offset(w, w);
        ring.op(inside, Path.Op.DIFFERENCE);
        new CallbackRunner(3, new Fill(ring), new SolidBrush(color)).apply(scope);
    }
}

// Stand-in for Compose's BackgroundElement: the shape filled with a colour behind the content.
package unnamed;

import android.graphics.Paint;

public final class BackgroundModifier extends UiModifier implements UiModifier.DrawStep {
    public final long color;
    public final RoundShape shape;
    /** Also clip the content to the shape, as a Surface does. */
    public final boolean clip;

    public BackgroundModifier(long color, RoundShape shape, boolean clip) {
        this.color = color;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public void draw(ContentDrawer scope) {
        final android.graphics.Path outline = shape.outline(scope.width, scope.height, scope.density);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        scope.target.drawPath(outline, paint);
        if (clip) {
            scope.target.save();
            scope.target.clipPath(outline);
            scope.drawContent();
            scope.target.restore();
        } else {
            scope.drawContent();
        }
    }
}

// Stand-in for Compose's DrawScope over an android.graphics.Canvas. Points, sizes and corner radii
// come packed as in PackedOffset. In a mask, bit i set gives parameter i (counted after the scope)
// its Compose default.
package unnamed;

import static unnamed.PackedOffset.x;
import static unnamed.PackedOffset.y;

import android.graphics.Paint;

public class Canvas {
    private final android.graphics.Canvas target;
    private final DrawContext effects;
    private final Paint paint = new Paint();

    public Canvas(android.graphics.Canvas target, float width, float height) {
        this.target = target;
        this.effects = new DrawContext(new Pen(target), PackedOffset.pack(width, height));
    }

    public long size() {
        return effects.getSize();
    }

    public DrawContext effects() {
        return effects;
    }

    /** drawLine; without mask bit 16 the cap is Round. */
    public static void drawStroke(Canvas c, long color, long start, long end, float width, int mask) {
        c.target.drawLine(x(start), y(start), x(end), y(end), c.prep(color, null, 1f, new Shadow(width, 0f, (mask & 16) != 0 ? 0 : 1, 2)));
    }

    /** drawRect of a colour. */
    public static void fillRect(Canvas c, long color, long topLeft, long size, float alpha, int mask) {
        c.rect(topLeft, size, 0L, c.prep(color, null, (mask & 8) != 0 ? 1f : alpha, null));
    }

    /** drawRect of a brush. */
    public static void drawRectBrush(Canvas c, Shader brush, long topLeft, long size, float alpha, Shadow style, int mask) {
        c.rect(topLeft, size, 0L, c.prep(0L, brush, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** drawRoundRect of a colour. */
    public static void drawRing(Canvas c, long color, long topLeft, long size, long radii, Shadow style, int mask) {
        c.rect(topLeft, size, radii, c.prep(color, null, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawRoundRect of a brush, whose style is parameter 5. */
    public static void drawShaderRect(Canvas c, Shader brush, long topLeft, long size, long radii, Shadow style, int mask) {
        c.rect(topLeft, size, radii, c.prep(0L, brush, 1f, (mask & 32) != 0 ? null : style));
    }

    /** drawCircle of a colour. */
    public static void drawDot(Canvas c, long color, float radius, long center, Shadow style, int mask) {
        c.target.drawCircle(x(center), y(center), radius, c.prep(color, null, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawOval of a colour. */
    public static void drawEllipse(Canvas c, long color, long topLeft, long size, float alpha, Shadow style, int mask) {
        c.oval(topLeft, size, c.prep(color, null, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** drawPath of a colour, filled. */
    public static void fillPath(Canvas c, Path path, long color, float alpha, int mask) {
        c.target.drawPath(path, c.prep(color, null, (mask & 4) != 0 ? 1f : alpha, null));
    }

    /** drawPath of a brush, filled. */
    public void fillPath(android.graphics.Path path, Shader brush, float alpha) {
        target.drawPath(path, prep(0L, brush, alpha, null));
    }

    /** drawCircle of a brush, filled. */
    public void drawCircle(Shader brush, float radius, long center) {
        target.drawCircle(x(center), y(center), radius, prep(0L, brush, 1f, null));
    }

    /** drawOval of a brush. */
    public void drawShape(Shader brush, long topLeft, long size, float alpha, ShapeKind style) {
        oval(topLeft, size, prep(0L, brush, alpha, null));
    }

    private void rect(long topLeft, long size, long radii, Paint p) {
        target.drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), x(radii), y(radii), p);
    }

    private void oval(long topLeft, long size, Paint p) {
        target.drawOval(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), p);
    }

    /** The one paint, set to a colour or a brush at [alpha], and stroked when [stroke] is given. */
    private Paint prep(long color, Shader brush, float alpha, Shadow stroke) {
        paint.reset();
        paint.setAntiAlias(true);
        if (brush != null) {
            paint.setShader(brush.shader);
            paint.setAlpha(Math.round(alpha * 255f));
        } else {
            paint.setColor((int) (Color.scale(alpha, color) >>> 32));
        }
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
        }
        return paint;
    }
}

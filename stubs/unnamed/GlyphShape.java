// Stand-in for Compose's Paragraph: one line of text with its paint.
package unnamed;

import android.text.TextPaint;

public final class GlyphShape {
    private final String text;
    private final TextPaint paint;

    public GlyphShape(String text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    /** Draws the line with its top at the pen's origin; no shadow, decoration or style is set. */
    public void paint(Pen pen, long color, Transform shadow, Clip decoration, Lists drawStyle) {
        paint.setColor((int) (color >>> 32));
        pen.target.drawText(text, 0f, -paint.ascent(), paint);
    }

    /** The height of the line. */
    public float advance() {
        return paint.descent() - paint.ascent();
    }
}

// Stand-in for Compose's TextMeasurer: lays out one line of bold text in the default typeface.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextFactory {
    /** [text] at [px] pixels; the block's size is its width and height rounded up. */
    public static TextBlock create(TextFactory factory, Canvas canvas, String text, float px) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(px);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        GlyphShape shape = new GlyphShape(text, paint);
        float width = paint.measureText(text);
        TextLayout layout = new TextLayout(width, shape.advance(), new Glyph(shape));
        long size = (long) Math.ceil(width) << 32 | (long) Math.ceil(shape.advance());
        return new TextBlock(layout, size, new TextStyle(new Node(new RenderContext()), 1));
    }
}

// Stand-in for Compose's MultiParagraph: the laid-out width and height and the lines ([runs]).
package unnamed;

import java.util.ArrayList;

public final class TextLayout {
    public final float width;
    public final float height;
    /** A single unconstrained line never overflows. */
    public final boolean clipped = false;
    public final ArrayList runs = new ArrayList();

    public TextLayout(float width, float height, Glyph line) {
        this.width = width;
        this.height = height;
        runs.add(line);
    }

    /** Paints the text with [brush] at [alpha]. */
    public void drawNode(Pen pen, Color brush, float alpha, Transform shadow, Clip decoration, Lists drawStyle) {
        ((Glyph) runs.get(0)).shape.paint(pen, Color.scale(alpha, brush.value), shadow, decoration, drawStyle);
    }
}

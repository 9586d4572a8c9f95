// Stand-in for Compose's MultiParagraph: the laid-out width and height and the lines ([runs]).
package unnamed;

import java.util.ArrayList;

public final class TextLayout {
    public final float minX;
    public final float minY;
    /** A single unconstrained line never overflows. */
    public final boolean clipped = false;
    public final ArrayList runs = new ArrayList();

    public TextLayout(float minX, float minY, Glyph line) {
        this.minX = minX;
        this.minY = minY;
        runs.add(line);
    }

    /** Paints the text with [brush] at [alpha]. */
    public void drawNode(Pen pen, Color brush, float alpha, Transform shadow, Clip decoration, Lists drawStyle) {
        ((Glyph) runs.get(0)).shape.paint(pen, Color.scale(alpha, brush.value), shadow, decoration, drawStyle);
    }
}

// Stand-in for Compose's ContentDrawScope: a draw scope of a given size that can draw what it
// wraps.
package unnamed;

public abstract class ContentDrawer extends Canvas {
    public final android.graphics.Canvas target;
    public final float width;
    public final float height;
    public final Density density;

    public ContentDrawer(android.graphics.Canvas target, float width, float height, Density density) {
        super(target, width, height);
        this.target = target;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public abstract void drawContent();
}

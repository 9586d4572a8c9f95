// Stand-in for Compose's DrawTransform: moves the canvas of its DrawContext.
package unnamed;

public final class Renderer {
    public final DrawContext drawContext;

    public Renderer(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public void translate(float dx, float dy) {
        drawContext.pen().translate(dx, dy);
    }

    public void scaleAt(float sx, float sy, long pivot) {
        drawContext.pen().target.scale(sx, sy, PackedOffset.x(pivot), PackedOffset.y(pivot));
    }
}

// Stand-in for Compose's DrawTransform: moves the canvas of its DrawContext.
package unnamed;

public final class Renderer {
    public final DrawContext effects;

    public Renderer(DrawContext effects) {
        this.effects = effects;
    }

    public void translate(float dx, float dy) {
        effects.pen().translate(dx, dy);
    }

    public void scaleAt(float sx, float sy, long pivot) {
        effects.pen().target.scale(sx, sy, PackedOffset.x(pivot), PackedOffset.y(pivot));
    }
}

// Stand-in for Compose's Canvas, the surface of a DrawContext, over an android.graphics.Canvas.
package unnamed;

public final class Pen {
    public final android.graphics.Canvas target;

    public Pen(android.graphics.Canvas target) {
        this.target = target;
    }

    public void save() {
        target.save();
    }

    public void restore() {
        target.restore();
    }

    public void translate(float dx, float dy) {
        target.translate(dx, dy);
    }

    public void rotate(float degrees) {
        target.rotate(degrees);
    }

    /** [op] 1 keeps what is inside the rectangle (Compose's Intersect), 0 what is outside. */
    public void clipRect(float left, float top, float right, float bottom, int op) {
        if (op == 1) {
            target.clipRect(left, top, right, bottom);
        } else {
            target.clipOutRect(left, top, right, bottom);
        }
    }
}

// Stand-in for Compose's Stroke: a stroke [width] wide with a miter limit and a cap (0 Butt,
// 1 Round, 2 Square, as Paint.Cap). Mask bits 2 and 4 give miter and cap their defaults.
package unnamed;

public final class Shadow {
    public final float width;
    public final float miter;
    public final int cap;

    public Shadow(float width, float miter, int cap, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
    }
}

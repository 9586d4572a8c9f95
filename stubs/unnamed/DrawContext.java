// Stand-in for Compose's DrawContext: the size drawn into, its canvas and the transform over it.
package unnamed;

public final class DrawContext {
    public final Renderer target = new Renderer(this);
    private final Pen pen;
    private long size;

    public DrawContext(Pen pen, long size) {
        this.pen = pen;
        this.size = size;
    }

    /** The size, kept by withTransform to put back afterwards. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Pen pen() {
        return pen;
    }
}

// Stand-in for Compose's GraphicsLayerScope: a layer's size and density, and the scale and origin
// set for it.
package unnamed;

public final class LayerScope {
    /** Width and height as packed floats. */
    public final long size;
    public final float density;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public long origin = OriginUtil.pack(0.5f, 0.5f);

    public LayerScope(long size, float density) {
        this.size = size;
        this.density = density;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }
}

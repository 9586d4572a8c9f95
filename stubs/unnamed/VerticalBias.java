// Stand-in for Compose's BiasAlignment.Vertical.
package unnamed;

public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return HorizontalBias.place(bias, size, space, LayoutDirection.Ltr);
    }
}

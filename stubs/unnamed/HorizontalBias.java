// Stand-in for Compose's BiasAlignment.Horizontal.
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection direction) {
        return place(bias, size, space, direction);
    }

    /** The offset of [size] in [space] for [bias]; right to left mirrors it. */
    static int place(float bias, int size, int space, LayoutDirection direction) {
        final float center = (space - size) / 2f;
        final float resolved = direction == LayoutDirection.Rtl ? -bias : bias;
        return Math.round(center * (1f + resolved));
    }
}

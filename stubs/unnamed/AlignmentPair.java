// Stand-in for Compose's BiasAlignment: -1 is the start or top edge, 1 the end or bottom edge.
package unnamed;

public final class AlignmentPair implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection direction) {
        final int x = HorizontalBias.place(horizontalBias, (int) (size >> 32), (int) (space >> 32), direction);
        final int y = HorizontalBias.place(verticalBias, (int) size, (int) space, LayoutDirection.Ltr);
        return (long) x << 32 | y & 0xffffffffL;
    }
}

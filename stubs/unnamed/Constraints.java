// Stand-in for Compose's Constraints: the sizes in pixels a layout may take; INF is unbounded.
package unnamed;

public final class Constraints {
    public static final int INF = Integer.MAX_VALUE;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public int constrainWidth(int width) {
        return Math.max(minWidth, Math.min(maxWidth, width));
    }

    public int constrainHeight(int height) {
        return Math.max(minHeight, Math.min(maxHeight, height));
    }

    public Constraints loose() {
        return new Constraints(0, maxWidth, 0, maxHeight);
    }

    /** Shrinks the bounds by [dx] and [dy], never below zero. */
    public Constraints inset(int dx, int dy) {
        return new Constraints(Math.max(0, minWidth - dx), maxWidth == INF ? INF : Math.max(0, maxWidth - dx),
                Math.max(0, minHeight - dy), maxHeight == INF ? INF : Math.max(0, maxHeight - dy));
    }

    /** Packs the largest size, width high and height low. */
    public long packedMax() {
        return (long) maxWidth << 32 | maxHeight & 0xffffffffL;
    }
}

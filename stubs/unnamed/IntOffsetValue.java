// Stand-in for Compose's IntOffset: x high, y low, in pixels.
package unnamed;

public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(int x, int y) {
        this.packed = (long) x << 32 | y & 0xffffffffL;
    }
}

// Stand-in for Compose's Color: the argb in the high 32 bits of a long; 16 is Unspecified.
package unnamed;

public final class Color {
    public static final long LIGHT = 0xFFFFFFFFL << 32;
    public static final long DARK = 0xFF000000L << 32;
    public static final long CLEAR = 0L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long of(long argb) {
        return argb << 32;
    }

    /** [color] with its alpha set to [alpha], clamped to 0..1. */
    public static long withAlpha(float alpha, long color) {
        return color & 0x00FFFFFF00000000L | (long) Math.round(MathUtils.clamp(alpha, 0f, 1f) * 255f) << 56;
    }

    /** [color] with its alpha times [alpha]; a NaN or full alpha keeps it. */
    public static long scale(float alpha, long color) {
        return Float.isNaN(alpha) || alpha >= 1f ? color : withAlpha((color >>> 56) / 255f * alpha, color);
    }
}

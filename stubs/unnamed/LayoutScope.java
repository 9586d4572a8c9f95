// Stand-in for Compose's MeasureScope: the density, and the layout(...) result builder.
package unnamed;

public final class LayoutScope implements Density, DensityScope {
    public final float density;
    public final float fontScale;

    public LayoutScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /** Text sizes in sp. */
    public float spToPx(float sp) {
        return sp * density * fontScale;
    }

    /** Whether this is a look-ahead pass; the stand-in makes none. */
    @Override
    public boolean isLookingAhead() {
        return false;
    }

    public MeasureResult layout(int width, int height, Action placement) {
        return new MeasureResult(width, height, placement);
    }
}

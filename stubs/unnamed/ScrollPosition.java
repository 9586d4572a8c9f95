// Stand-in for Compose's ScrollState: how far a verticalScroll has scrolled, in pixels, within
// the most its content allows. Its scrolling logic flings it and a new drag stops the fling.
package unnamed;

public final class ScrollPosition implements ScrollScope {
    public final MutableValue value = StateKit.mutableStateOf(0f);
    public final ScrollAnimation logic = new ScrollAnimation(this, Orientation.Vertical, true);
    public int max;

    /** Scrolls by [delta] within 0..max and returns the part taken. */
    @Override
    public float scrollBy(float delta) {
        final float old = (Float) value.getValue();
        final float next = MathUtils.clamp(old + delta, 0f, max);
        value.setValue(next);
        return next - old;
    }
}

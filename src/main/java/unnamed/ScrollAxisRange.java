package unnamed;

/**
 * The range of scrollable values for a single axis.
 *
 * @property value current scroll position
 * @property maxValue largest possible scroll position
 */
public final class ScrollAxisRange {
    public final ValueSupplier value;
    public final ValueSupplier maxValue;
    public ScrollAxisRange(ValueSupplier value, ValueSupplier maxValue) {
        super();
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Reads both suppliers on every call, so the text shows current values. reverseScrolling
        // is always printed as false.
        return "ScrollAxisRange(value=" + ((Number)this.value.get()).floatValue() + ", maxValue=" + ((Number)this.maxValue.get()).floatValue() + ", reverseScrolling=" + false + ')';
    }
}

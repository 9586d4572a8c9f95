package unnamed;

/** The valid indices of an array. */
public abstract class ArrayIndices {
    public static InclusiveRange of(Object[] array) {
        return Ranges.until(0, array.length);
    }
}

package unnamed;

/** Ranges of ints. */
public abstract class Ranges {
    /** The ints from [from] up to but not including [until]. */
    public static InclusiveRange until(int from, int until) {
        return new InclusiveRange(from, until - 1, 1);
    }
}

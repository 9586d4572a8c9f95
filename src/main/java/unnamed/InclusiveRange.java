package unnamed;

/** A range that includes both ends. Its last value must be reachable from first by step. */
public final class InclusiveRange extends NumberRange {
    public InclusiveRange(int first, int last, int step) {
        super(first, last, step);
    }
}

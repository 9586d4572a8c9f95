/*
 * Walks an int progression from first, adding step each time, and stops once the value equal to
 * last has been handed out.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Steps from first to last; [hasMore] says whether a value is left. */
public final class RangeIterator extends IntCursor {
    public final int last;
    public final int step;
    public boolean hasMore;
    public int nextValue;

    public RangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // Starts empty when first already lies past last in the step's direction, e.g. first 5,
        // last 3, step 1 gives no values.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = first;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        final int value = nextValue;
        // Reaching last ends the walk without adding step, so a range that ends at
        // Integer.MAX_VALUE does not wrap around.
        if (value == last) {
            hasMore = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}

package unnamed;

import java.util.Iterator;

/** The ints from [first] to [last] inclusive, [step] apart. */
public abstract class NumberRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public NumberRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new RangeIterator(first, last, step);
    }
}

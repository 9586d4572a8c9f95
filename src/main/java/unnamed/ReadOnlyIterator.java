/*
 * Iterator tied to a BackingTable and a transform callback that records the table's version at
 * construction in expectedCount; remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, Sequence {
    public int index;
    public final Transform callback;
    public final BackingTable source;
    public final int mode;
    public final int expectedCount;

    public ReadOnlyIterator(BackingTable source, int mode, IndexRange range, Transform callback) {
        this.source = source;
        this.mode = mode;
        this.callback = callback;
        this.expectedCount = source.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

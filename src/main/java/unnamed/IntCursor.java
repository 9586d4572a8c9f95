package unnamed;

import java.util.Iterator;

/** An iterator of ints that can hand them out unboxed. */
public abstract class IntCursor implements Iterator {
    public abstract int nextInt();

    @Override
    public final Object next() {
        return nextInt();
    }
}

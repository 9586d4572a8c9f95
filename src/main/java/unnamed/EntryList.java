/*
 * Wraps the array as a list of fixed size; get reads the array directly, so an index out of range
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.AbstractList;

/** The constants of an enum as a read-only list. */
public final class EntryList extends AbstractList {
    public final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    public int entryCount() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

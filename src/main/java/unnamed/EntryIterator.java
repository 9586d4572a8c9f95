/*
 * Iterates an EntryList from [index], moving [index] forward after each read; next throws
 * NoSuchElementException once [index] reaches the entry count.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an [EntryList] from [index]. */
public final class EntryIterator implements Iterator {
    public int index;
    public final EntryList entries;

    public EntryIterator(int index, EntryList entries) {
        this.index = index;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.entryCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(index++);
    }
}

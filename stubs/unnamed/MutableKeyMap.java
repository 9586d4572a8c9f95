// Stand-in for androidx.collection's MutableScatterMap: an open-addressing hash map whose slots a
// caller may fill directly after findIndex.
package unnamed;

public final class MutableKeyMap {
    private static final Object REMOVED = new Object();
    public Object[] keys;
    public Object[] values;
    /** Slots holding a key or a removed mark. */
    private int used;

    public MutableKeyMap() {
        this(6);
    }

    public MutableKeyMap(int capacity) {
        allocate(capacity);
    }

    /** The slot of [key], or the complement of a slot claimed for it, whose value the caller sets. */
    public int findIndex(Object key) {
        if ((used + 1) * 2 > keys.length) {
            rehash();
        }
        final int mask = keys.length - 1;
        int free = -1;
        for (int i = key.hashCode() & mask; ; i = (i + 1) & mask) {
            final Object k = keys[i];
            if (k == null) {
                if (free < 0) {
                    free = i;
                    used++;
                }
                keys[free] = key;
                return ~free;
            }
            if (k == REMOVED) {
                free = free < 0 ? i : free;
            } else if (k.equals(key)) {
                return i;
            }
        }
    }

    public void put(Object key, Object value) {
        final int index = findIndex(key);
        values[index < 0 ? ~index : index] = value;
    }

    public Object get(Object key) {
        final int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public Object lookup(Object key) {
        return get(key);
    }

    public Object remove(Object key) {
        final int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        final Object old = values[index];
        keys[index] = REMOVED;
        values[index] = null;
        return old;
    }

    private int indexOf(Object key) {
        final int mask = keys.length - 1;
        for (int i = key.hashCode() & mask; keys[i] != null; i = (i + 1) & mask) {
            if (keys[i] != REMOVED && keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private void allocate(int capacity) {
        int slots = 8;
        while (slots < capacity * 2 + 2) {
            slots <<= 1;
        }
        keys = new Object[slots];
        values = new Object[slots];
        used = 0;
    }

    /** Drops the removed marks, with room for twice the keys left. */
    private void rehash() {
        final Object[] oldKeys = keys;
        final Object[] oldValues = values;
        int live = 0;
        for (Object k : oldKeys) {
            live += k != null && k != REMOVED ? 1 : 0;
        }
        allocate(live * 2);
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null && oldKeys[i] != REMOVED) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}

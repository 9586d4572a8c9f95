// Stand-in for Kotlin's ArrayAsCollection: an array seen as a list.
package unnamed;

import java.util.AbstractList;

public final class ArrayCollection extends AbstractList<Object> {
    public final Object[] values;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}

// Stand-in for Compose's CompositionLocalMap: the locals in force at a point of the tree.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final HashMap<LocalKey, Object> values;

    private LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    public LocalMap plus(LocalKey key, Object value) {
        final HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }
}

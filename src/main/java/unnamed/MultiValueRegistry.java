/*
 * Serves values restored from a saved map one per getFirst call, in list order. It also collects
 * providers registered under non-blank keys into per-key lists that are created on demand. index
 * is filled once from the constructor map and is null when that map is null or empty, in which
 * case getFirst always returns null. pendingIndex stays null until the first successful register.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.CharsKt;

/**
 * A [Registry] holding restored values per key ([index]) and the value providers
 * registered later ([pendingIndex]).
 */
public final class MultiValueRegistry implements Registry {

    public MutableKeyMap pendingIndex;

    public final MutableKeyMap index;

    public MultiValueRegistry(LinkedHashMap initial) {
        if (initial == null || initial.isEmpty()) {
            this.index = null;
        } else {
            MutableKeyMap map = new MutableKeyMap(initial.size());
            for (Map.Entry entry : (Set<Map.Entry>) initial.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
            this.index = map;
        }
    }

    @Override public final boolean isValidValue(Object value) {
        return LegacyFontSet.canBeSaved(value);
    }

    /**
     * Removes the values restored for [key] and returns the first one; any further
     * values are put back under [key].
     */
    @SuppressWarnings("unchecked")
    @Override public final Object getFirst(String key) {
        MutableKeyMap map = this.index;
        List<ValueProvider> candidates = map != null ? (List<ValueProvider>) map.remove(key) : null;
        // A key that is absent, or whose list is empty, gives null and leaves nothing behind in
        // index.
        if (candidates == null || candidates.isEmpty()) return null;

        if (candidates.size() > 1 && map != null) {
            List<ValueProvider> rest = candidates.subList(1, candidates.size());
            int index = map.findIndex(key);
            // A negative findIndex result is flipped with XOR against all ones, so -1 becomes slot
            // 0 and -3 becomes slot 2.
            int offset = index >= 0 ? index : index ^ 0xFFFFFFFF;
            Object[] values = map.values;
            // Writing keys and values directly puts the remainder back under key. For restored [a,
            // b, c], this call returns a and stores [b, c], so the next call returns b.
            map.keys[offset] = key;
            values[offset] = rest;
        }
        return candidates.get(0);
    }

    /** Registers [value] under [key]; the key must contain a non-whitespace character. */
    @SuppressWarnings("unchecked")
    @Override public final Effects register(String key, ValueProvider value) {
        // The scan stops at the first non-whitespace character. An empty key, or one made only of
        // whitespace, falls through to Errors.illegalArgument.
        for (int i = 0, length = key.length(); i < length; ++i) {
            if (!CharsKt.isWhitespace(key.charAt(i))) {
                MutableKeyMap map = this.pendingIndex;
                if (map == null) {
                    map = new MutableKeyMap();
                    this.pendingIndex = map;
                }

                // Repeated registrations under the same key append to one list, so duplicates are
                // kept in registration order.
                Object obj = map.get(key);
                if (obj == null) {
                    obj = new ArrayList<ValueProvider>();
                    map.put(key, obj);
                }
                ((List<ValueProvider>) obj).add(value);
                return new Effects(map, key, value);
            }
        }
        Errors.illegalArgument("Registered key is empty or blank");
        return null;
    }
}

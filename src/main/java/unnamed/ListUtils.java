package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** List helpers. */
public abstract class ListUtils {
    /**
     * The capacity for a list built from [source]: its size when it is a collection, else 10.
     * The callers pass it to new ArrayList(int).
     */
    public static int copyOf(Iterable source) {
        return source instanceof Collection ? ((Collection) source).size() : 10;
    }

    /** A fixed-size list over [items]. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}

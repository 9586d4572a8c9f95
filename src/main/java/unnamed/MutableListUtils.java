package unnamed;

import java.util.List;

/** In-place list edits. */
public abstract class MutableListUtils {
    /** Removes every element that [predicate] accepts; true when any went. */
    public static boolean removeAll(List list, ItemPredicate predicate) {
        return list.removeIf(predicate::test);
    }
}

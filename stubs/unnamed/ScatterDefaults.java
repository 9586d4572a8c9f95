// Stand-in for androidx.collection's EmptyGroup. Its one reader keeps it in a local that nothing
// reads, and the stand-in map (MutableKeyMap) has no control bytes: it is empty.
package unnamed;

public abstract class ScatterDefaults {
    public static final long[] emptyGroup = {};
}

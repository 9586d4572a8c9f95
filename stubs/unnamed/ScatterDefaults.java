// Stand-in for androidx.collection's EmptyGroup: the control bytes of a map with no slot in use.
package unnamed;

public abstract class ScatterDefaults {
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};
}

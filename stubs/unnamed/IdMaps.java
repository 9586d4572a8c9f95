// Stand-in for androidx.collection's emptyIntObjectMap.
package unnamed;

public abstract class IdMaps {
    public static final IdMap EMPTY = new IdMap();
}

// Stand-in for androidx.collection's MutableVector: a list that starts with the given room.
package unnamed;

import java.util.ArrayList;

public final class ConcurrentList extends ArrayList<Object> {
    public ConcurrentList(HandlerEntry[] content) {
        super(content.length);
    }
}

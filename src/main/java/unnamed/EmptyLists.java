package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public abstract class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
}

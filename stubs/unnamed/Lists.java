// Stand-in for Kotlin's listOf and, as a type, for Compose's DrawStyle passed to painted text.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Lists {
    public static List of(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}

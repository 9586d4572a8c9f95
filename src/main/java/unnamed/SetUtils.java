package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Set and list conversions that keep the order of their input. */
public abstract class SetUtils {
    public static List plus(Collection first, Collection second) {
        final ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }

    public static Set toSet(Collection items) {
        return new LinkedHashSet(items);
    }
}

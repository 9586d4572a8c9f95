package unnamed;

import java.util.List;

/** List reading. */
public abstract class Seq {
    /** The item at [index], or null when [list] has none there. */
    public static Object at(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

// Stand-in for Kotlin's MutableList.sortWith.
package unnamed;

import java.util.Comparator;
import java.util.List;

public abstract class ListUtil {
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}

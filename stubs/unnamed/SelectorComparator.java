// Stand-in for Kotlin's compareBy(selector): nodes by the value their selector gives.
package unnamed;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final NodeSelector selector;

    public SelectorComparator(int kind, NodeSelector selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(selector.select((UiNode) a), selector.select((UiNode) b));
    }
}

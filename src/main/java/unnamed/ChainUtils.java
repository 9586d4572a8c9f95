package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChainUtils {

    /**
     * AtomicInteger keeps increments unique when several threads draw ids.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();

    /** Chains an [ActionElement] for [action] onto [text]. */
    public static UiModifier withTransform(final UiModifier text, final Action action) {
        final ActionElement element = new ActionElement(action, false);
        return text.then(element);
    }
}

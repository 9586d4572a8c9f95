package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChainUtils {

    /**
     * AtomicInteger keeps increments unique when several threads draw ids.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();

    /** Chains an [ActionElement] that sets the semantics [properties] onto [modifier]. */
    public static UiModifier semantics(final UiModifier modifier, final Action properties) {
        final ActionElement element = new ActionElement(properties, false);
        return modifier.then(element);
    }
}

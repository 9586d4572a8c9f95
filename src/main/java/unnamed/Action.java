package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function. Callers use both invoke and apply, so each defaults to the other and
 * an implementer overrides one of them.
 */
public interface Action extends Function1<Object, Object> {
    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }

    default Object apply(Object argument) {
        return invoke(argument);
    }
}

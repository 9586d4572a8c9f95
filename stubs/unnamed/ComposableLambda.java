// Stand-in for Compose's ComposableLambdaImpl: a composable body kept across compositions (its
// block replaced each time), run in a group of its own key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function3<Object, Object, Object, Object>, BinaryInvoker {
    public final int key;
    /** A Function3 of (scope, composer, flags), or a Function2 of (composer, flags). */
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((UiComposer) composer).startGroup(key);
        final Object result = ((Function3) block).invoke(scope, composer, changed);
        ((UiComposer) composer).endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).startGroup(key);
        final Object result = ((Function2) block).invoke(composer, changed);
        ((UiComposer) composer).endGroup(false);
        return result;
    }
}

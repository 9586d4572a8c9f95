// Stand-in for kotlinx's launch as Java calls it, and the scope the screen's animations and flings
// run in.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class CommonUtil {
    /** The scope of the screen's own work: on the main thread, for the app's lifetime. */
    public static final CoroutineScope main = CoroutineScopeKt.MainScope();

    /** Starts [block], a suspend function of the scope, in [scope]; mask bit 1 leaves the context default. */
    public static Job launch(CoroutineScope scope, Object context, Object block, int mask) {
        final CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }
}

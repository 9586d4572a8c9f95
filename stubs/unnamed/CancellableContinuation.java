// Stand-in for kotlinx's Job as the launching code sees it: it can be cancelled and told of its
// end.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancellableContinuation {
    public final Job job;

    public CancellableContinuation(Job job) {
        this.job = job;
    }

    public void cancelWith(CancellationException cause) {
        job.cancel(cause);
    }

    public void onCompletion(Function1<? super Throwable, Unit> handler) {
        job.invokeOnCompletion(handler);
    }
}

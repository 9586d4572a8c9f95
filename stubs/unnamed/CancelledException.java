// Stand-in for Compose's FlingCancellationException: ends a fling that is no longer active.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public CancelledException(String message, int kind) {
        super(message);
    }
}

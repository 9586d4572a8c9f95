// Stand-in for kotlinx's HandlerContext: a dispatcher posting to an Android Handler.
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}

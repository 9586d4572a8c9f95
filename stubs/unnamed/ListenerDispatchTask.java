// Stand-in for emoji2's ListenerDispatcher: tells each waiting callback how the load ended.
package unnamed;

import java.util.ArrayList;

public final class ListenerDispatchTask implements Runnable {
    public final ArrayList callbacks;
    public final int loadState;
    public final Throwable cause;

    public ListenerDispatchTask(ArrayList callbacks, int loadState, Throwable cause) {
        // Keeps the list it is passed, whereas emoji2's dispatcher copies the callbacks into its
        // own list.
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.cause = cause;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == 1) {
                ((InitCallback) callback).onInitialized();
            } else {
                ((InitCallback) callback).onFailed(cause);
            }
        }
    }
}

// Stand-in for emoji2's EmojiCompat: its load state, the callbacks waiting for the load, and the
// main-thread handler that tells them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiManager {
    public final EmojiSpanFactory spanFactory;
    public final EmojiGlyphChecker glyphChecker;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /** 0 loading, 1 loaded, 2 failed. */
    public int loadState;
    public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EmojiManager(EmojiSpanFactory spanFactory, EmojiGlyphChecker glyphChecker) {
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
    }

    /**
     * This stub has only the failure path; emoji2's EmojiCompat also has a success path that sets
     * the loaded state and notifies callbacks.
     */
    public void onLoadFailed(Throwable t) {
        final ArrayList<InitCallback> callbacks = new ArrayList<>();
        lock.writeLock().lock();
        try {
            loadState = 2;
            callbacks.addAll(pendingCallbacks);
            pendingCallbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        mainHandler.post(new ListenerDispatchTask(callbacks, loadState, t));
    }
}

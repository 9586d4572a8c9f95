/*
 * Finishes an emoji metadata load for a PreloadState. On failure the error goes straight to the
 * manager. On success it stores the metadata and builds an Effects processor from the manager's
 * span factory and glyph checker. It then runs that processor over each exclusion sequence, marks
 * the manager loaded and posts the queued callbacks to the main handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;

public final class FontLoadCallback extends CallbackBase {
    public final PreloadState holder;

    public FontLoadCallback(final PreloadState holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure(final Throwable t) {
        this.holder.manager.onLoadFailed(t);
    }

    @Override
    public final void onLoaded(final MetadataRepo metadata) {
        final PreloadState holder = this.holder;
        holder.metadata = metadata;
        final EmojiManager manager = holder.manager;
        final EmojiSpanFactory spanFactory = manager.spanFactory;
        final EmojiGlyphChecker glyphChecker = manager.glyphChecker;
        final Set set;
        // API level 34 and above take the exclusion set from SdkFontSet; lower levels use
        // LegacyFontSet.
        if (Build.VERSION.SDK_INT >= 34) {
            set = SdkFontSet.exclusions();
        }
        else {
            set = LegacyFontSet.legacyExclusions();
        }
        final Effects b = new Effects();
        b.first = spanFactory;
        b.second = metadata;
        b.third = glyphChecker;
        if (!set.isEmpty()) {
            for (final int[] array : (Set<int[]>) set) {
                // Each array holds code points, so String(int[], offset, count) builds the text,
                // and process covers it from index 0 to its full length.
                final String text = new String(array, 0, array.length);
                b.process(text, 0, text.length(), 1, true, new FontCallbackWrapper(text, 0));
            }
        }
        holder.processor = b;
        final EmojiManager loadedManager = holder.manager;
        final ArrayList list = new ArrayList<>();
        // Setting loadState and draining pendingCallbacks happen together under the write lock.
        // The copied list is posted only after unlocking, so the listeners run outside the lock.
        loadedManager.lock.writeLock().lock();
        try {
            loadedManager.loadState = 1;
            list.addAll(loadedManager.pendingCallbacks);
            loadedManager.pendingCallbacks.clear();
        } finally {
            loadedManager.lock.writeLock().unlock();
        }
        final Handler mainHandler = loadedManager.mainHandler;
        final int loadState = loadedManager.loadState;
        mainHandler.post(new ListenerDispatchTask(list, loadState, null));
    }
}
